package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** Paying an order (231 → WeShopPayActivity, /weshop/order/WsOrderPay) with the payment stand-ins, and the finish screen (200003). */
public class PaymentTest extends AppTest {
	@Test
	public void thePaymentStandInsLeaveTheOrderUnpaidUntilBillingSaysPaid() throws Exception {
		Store.Order o = order(shopper(), 1001, 1, 1, 39);
		BaseActivity list = MyOrdersTest.orders(3);
		MyOrdersTest.row(list, 0).findViewById(R.id.btn1).performClick();
		WeShopPayActivity pay = next(list, WeShopPayActivity.class);
		assertEquals(o.id, pay.getIntent().getLongExtra("TID", 0));
		ListView ways = pay.findViewById(R.id.paylist);
		// Total 49.00 is 39 + 10.00 freight.
		ways.getAdapter().getView(0, null, ways).performClick(); // Alipay
		waitFor(() -> WeShopPayActivity.getPayData(pay) != null);
		assertTrue(WeShopPayActivity.getPayData(pay).orderInfo.matches("partner=\"2088000000000001\".*total_fee=\"49.00\".*")); // the catalogue's Pay.Partner
		ways.getAdapter().getView(1, null, ways).performClick(); // UnionPay
		// Without the UnionPay plugin only a dialog appears, and the order stays unpaid.
		waitFor(() -> dialogMessage().equals(pay.getString(R.string.msg_install_unionpay)));
		assertFalse(o.paid);
		assertEquals("等待买家付款", text(MyOrdersTest.row(MyOrdersTest.orders(3), 0), R.id.txtOrderStatus));
		// Only the server's billing moves the order to tab 4.
		server.store.markPaid(o.id);
		assertEquals("等待卖家发货", text(MyOrdersTest.row(MyOrdersTest.orders(4), 0), R.id.txtOrderStatus));
	}

	@Test
	public void givingUpThePaymentShowsTheFinishScreen() throws Exception {
		Store.Order o = order(shopper(), 1001, 1, 1, 39);
		long seller = server.store.users.get("shop1").id;
		Intent intent = new Intent(app, WeShopPayActivity.class).putExtra("TID", o.id).putExtra("toUID", seller); // as SubmitOrderTask starts it
		WeShopPayActivity pay = Robolectric.buildActivity(WeShopPayActivity.class, intent).setup().get();
		// Closing the payment asks first; confirming shows the finish screen instead of paying.
		pay.findViewById(R.id.payclose).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		BaseActivity finish = next(pay, BaseActivity.class);
		View v = screen(finish);
		assertEquals("订单已生成，请尽快付款", text(v, R.id.txtBuyOK));
		assertEquals("联系卖家", text(v, R.id.btnSendMessage));
		// The order list opened from the finish screen holds the one order just placed.
		v.findViewById(R.id.btnCheckOrder).performClick();
		ListView orders = next(finish, BaseActivity.class).findViewById(R.id.lvOrder);
		waitFor(() -> orders.getAdapter() != null);
		assertEquals(1, orders.getAdapter().getCount());
	}
}
