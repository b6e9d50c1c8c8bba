package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.tejia.client2668033.component.MyRange;
import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

import org.junit.Test;

import apiserver.Store;
import unnamed.ActionItem;
import unnamed.Navigator;
import unnamed.ReceiverAddress;
import unnamed.ReceiverListResponse;

/** Buying at once (230; /weshop/order/WsOrderConfirm, WsOrderYunfeiCalculator, WsOrderSubmit): quantity, freight, discount, submit. */
public class OrderSubmitTest extends AppTest {
	/** The action the item page's buy button (TabToggleClickListener) starts. */
	static ActionItem buyNow(String param) {
		ActionItem a = new ActionItem();
		a.actionType = 230;
		a.actionParam = param;
		return a;
	}

	/** Freight/discount row i of the order page: its name and price. */
	static String row(View page, int i) {
		View r = ((ViewGroup) page.findViewById(R.id.discount_yufei_layout)).getChildAt(i);
		return text(r, R.id.name_tv) + " " + text(r, R.id.price_tv);
	}

	/** Sets the order page's quantity to n with its quantity dialog. */
	static void quantity(BaseActivity page, int n) throws Exception {
		// Waits until num_tv shows n, after which the order page has recalculated.
		page.findViewById(R.id.num_tv).performClick();
		Dialog d = WeShopOrderSubmitView.getDialog(screen(page));
		MyRange.getInput(d.findViewById(R.id.range)).setText(String.valueOf(n));
		d.findViewById(R.id.ensure).performClick();
		waitFor(() -> text(screen(page), R.id.num_tv).equals(String.valueOf(n)));
	}

	@Test
	public void quantityAndReceiverRecalculateFreightAndDiscountAndTheOrderIsSubmitted() throws Exception {
		Store.User u = shopper();
		Store.Address hangzhou = address(u, "李四", 2, 21, 211, "文三路2号", "");
		BaseActivity page = open(ShopItemTest.host(), buyNow("?ItemID=1001&SkuID=1&BuyCount=1"));
		View v = screen(page);
		assertEquals("纯棉短袖T恤", text(v, R.id.title));
		assertEquals("广东省 广州市 天河区 体育西路1号", text(v, R.id.txtReceiverAddress));
		// Total for one piece: 39 + 10.00 freight = 49.00.
		assertEquals("快递 ¥10.00", row(v, 0));
		assertEquals("¥49.00", text(v, R.id.txtTotal));
		quantity(page, 2);
		// Two pieces: freight rises to 15.00, and 2 × 39 + 15 = 93.00.
		assertEquals("快递 ¥15.00", row(v, 0));
		assertEquals("¥93.00", text(v, R.id.txtTotal));
		v.findViewById(R.id.headerLayout).performClick(); // the receiver list; it hands back the one chosen
		waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
		Intent list = shadowOf(page).getNextStartedActivityForResult().intent;
		// Index 1 is the Hangzhou address added above, after the shopper's own.
		ReceiverAddress chosen = (ReceiverAddress) ((ReceiverListResponse) list.getSerializableExtra("ReceiverInfo")).receiverList.get(1);
		// 10003 is the result code the receiver list answers with.
		shadowOf(page).receiveResult(list, 10003, new Intent().putExtra("ReceiverInfo", chosen));
		waitFor(() -> row(v, 0).equals("快递 ¥20.00")); // 5.00 more to 浙江省
		assertEquals("浙江省 杭州市 西湖区 文三路2号", text(v, R.id.txtReceiverAddress));
		// 2 × 39 + 20.00 freight = 98.00.
		assertEquals("¥98.00", text(v, R.id.txtTotal));
		quantity(page, 3);
		// 3 × 39 = 117 reaches 99, so freight is free, and reaches 100, so 10 is taken off: 117 −
		// 10 = 107.
		assertEquals("运费 满99包邮", row(v, 0));
		assertEquals("满100减10 ¥10.00", row(v, 1));
		assertEquals("¥107.00", text(v, R.id.txtTotal));
		v.findViewById(R.id.pay).performClick();
		Intent pay = next(page, WeShopPayActivity.class).getIntent();
		Store.Order o = server.store.orders.get(0);
		assertEquals(o.id, pay.getLongExtra("TID", 0));
		assertEquals(3, o.lines.get(0).num);
		assertEquals(hangzhou.id, o.receiverId);
		assertEquals(10.0, o.discount, 0);
		assertEquals(0.0, o.freight, 0);
	}

	@Test
	public void withoutAReceiverTheOrderIsNotSubmitted() throws Exception {
		// With no address the page shows txtNoReceiver, and pay stops at a dialog.
		shopper().addresses.clear();
		BaseActivity page = open(ShopItemTest.host(), buyNow("?ItemID=1001&SkuID=1&BuyCount=1"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.txtNoReceiver).getVisibility());
		page.findViewById(R.id.pay).performClick();
		assertEquals("请填写收货地址！", dialogMessage());
		assertTrue(server.store.orders.isEmpty());
	}

	@Test
	public void aSoldOutSkuOpensNoOrderPage() throws Exception {
		shopper();
		android.app.Activity host = ShopItemTest.host();
		// Started straight from the host because no order page should open; stock is checked
		// first.
		Navigator.startAction(host, buyNow("?ItemID=1002&SkuID=4&BuyCount=1"), null);
		waitFor(() -> dialogMessage().equals("库存不足"));
		assertEquals(null, shadowOf(host).peekNextStartedActivityForResult());
	}
}
