package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;
import unnamed.ActionItem;

/** My orders (232, /weshop/order/WsOrderTList) by status tab, and an order's jobs: closing it, asking for the goods,
 *  its detail page (238), logistics (233) and complaint (244, WeShopArgueActivity). */
public class MyOrdersTest extends AppTest {
	/** The order list of status tab filter (as the personal center's tabs start it), laid out. */
	static BaseActivity orders(int filter) throws Exception {
		ActionItem a = new ActionItem();
		a.actionType = 232;
		a.actionParam = "FilterType=" + filter;
		BaseActivity page = open(ShopItemTest.host(), a);
		// Runs the main looper for 100 ms so the list request can answer and the rows get laid
		// out; until then row() finds no child views.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return page;
	}

	/**
	 * Counts laid-out children, not adapter positions, so i must be a row already on screen;
	 * otherwise the result is null.
	 */
	static View row(BaseActivity page, int i) {
		return ((ListView) page.findViewById(R.id.lvOrder)).getChildAt(i);
	}

	@Test
	public void eachStatusTabListsItsOrders() throws Exception {
		Store.User u = shopper();
		// Tab 3 shows this order at ¥88.00: 2 × 39 plus the 10.00 freight the detail page lists.
		order(u, 1001, 1, 2, 39);
		server.store.markPaid(order(u, 2001, 6, 1, 19.9).id);
		// Closed but still counted: tab 0 lists all three orders.
		order(u, 1003, 5, 1, 59).closed = true;
		assertEquals(3, ((ListView) orders(0).findViewById(R.id.lvOrder)).getAdapter().getCount());
		// Tab 3 is awaiting payment, tab 4 paid and awaiting sending, tab 5 awaiting receipt. Tab
		// 5 is empty here because nothing has been sent.
		View unpaid = row(orders(3), 0);
		assertEquals("特价服饰店", text(unpaid, R.id.shopname));
		assertEquals("纯棉短袖T恤", text(unpaid, R.id.desc));
		assertEquals("¥88.00", text(unpaid, R.id.price));
		assertEquals("等待买家付款", text(unpaid, R.id.txtOrderStatus));
		assertEquals("付款", text(unpaid, R.id.btn1));
		assertEquals("关闭交易", text(unpaid, R.id.btn2));
		View paid = row(orders(4), 0);
		assertEquals("快充数据线", text(paid, R.id.desc));
		assertEquals("提醒发货", text(paid, R.id.btn1));
		BaseActivity none = orders(5);
		assertEquals(View.VISIBLE, none.findViewById(R.id.isEmpty).getVisibility());
		assertEquals("暂无待收货的订单", text(screen(none), R.id.emptyHint));
	}

	@Test
	public void theUserCenterCountsTheOrdersOfEachTabAndOpensThem() throws Exception {
		Store.User u = shopper();
		order(u, 1001, 1, 1, 39);
		order(u, 1003, 5, 1, 59);
		server.store.markPaid(order(u, 2001, 6, 1, 19.9).id);
		ActionItem a = new ActionItem();
		a.actionType = 260;
		BaseActivity center = open(ShopItemTest.host(), a);
		// Both orders left unpaid are counted, since neither is closed. The paid one counts for
		// delivery, and with no sent order the receive count is hidden.
		waitFor(() -> "2".equals(text(screen(center), R.id.PayNumber)));
		assertEquals("1", text(screen(center), R.id.DeliverNumber));
		assertEquals(View.GONE, center.findViewById(R.id.ReceiveCount).getVisibility());
		center.findViewById(R.id.wait_pay).performClick();
		ListView unpaid = next(center, BaseActivity.class).findViewById(R.id.lvOrder);
		waitFor(() -> unpaid.getAdapter() != null);
		assertEquals(2, unpaid.getAdapter().getCount());
	}

	@Test
	public void closingAnOrderInItsTabRefreshesTheTab() throws Exception {
		Store.Order o = order(shopper(), 1001, 1, 1, 39);
		BaseActivity page = orders(3);
		// On an unpaid row, btn2 closes the trade after the confirm dialog.
		row(page, 0).findViewById(R.id.btn2).performClick();
		assertEquals("确定关闭交易?", dialogMessage());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// The tab reloads after closing; it is empty once the only unpaid order is gone.
		waitFor(() -> page.findViewById(R.id.isEmpty).getVisibility() == View.VISIBLE);
		assertTrue(o.closed);
		assertEquals("暂无待付款的订单", text(screen(page), R.id.emptyHint));
	}

	@Test
	public void askingForTheGoodsTellsTheSeller() throws Exception {
		Store.Order o = order(shopper(), 2001, 6, 1, 19.9);
		server.store.markPaid(o.id);
		// On a paid row, btn1 asks the seller to send the goods.
		row(orders(4), 0).findViewById(R.id.btn1).performClick();
		waitFor(() -> dialogMessage().equals("已提醒卖家尽快发货"));
		assertTrue(o.notified);
	}

	@Test
	public void theDetailPageShowsTheOrderAndClosesIt() throws Exception {
		Store.Order o = order(shopper(), 1001, 1, 2, 39);
		BaseActivity list = orders(3);
		row(list, 0).performClick();
		BaseActivity page = next(list, BaseActivity.class);
		View v = screen(page);
		assertEquals("等待买家付款", text(v, R.id.statusname));
		assertEquals("¥88.00", text(v, R.id.RealPay));
		assertEquals("运费：¥10.00", text(v, R.id.Freight));
		assertEquals("付款", text(v, R.id.action));
		assertEquals("联系卖家", text(v, R.id.action1_name));
		assertEquals("关闭交易", text(v, R.id.action2_name));
		ListView info = page.findViewById(R.id.orderinfolayout);
		// Position 0 of the info list is the goods and position 1 the receiver.
		assertEquals("纯棉短袖T恤", text(info.getAdapter().getView(0, null, info), R.id.desc));
		View receiver = info.getAdapter().getView(1, null, info);
		assertEquals("收货人： 张三  13800138000", text(receiver, R.id.title));
		assertEquals("广东省 广州市 天河区 体育西路1号", text(receiver, R.id.summary));
		v.findViewById(R.id.action2).performClick();
		waitFor(page::isFinishing);
		assertTrue(o.closed);
		assertEquals(60235, shadowOf(page).getResultCode()); // the order list reloads
	}

	@Test
	public void aSentOrderShowsItsLogistics() throws Exception {
		Store.Order o = order(shopper(), 2001, 6, 1, 19.9);
		o.created -= 3 * 86400000L;
		server.store.markPaid(o.id);
		server.store.markSent(o.id, "顺丰速运", "SF1001"); // by the seller, outside the app
		BaseActivity list = orders(5);
		row(list, 0).findViewById(R.id.btn1).performClick();
		BaseActivity page = next(list, BaseActivity.class);
		assertEquals("顺丰速运", text(screen(page), R.id.txtLogisticComp));
		assertEquals("SF1001", text(screen(page), R.id.txtLogisticNum));
		ListView steps = page.findViewById(R.id.lvLogistic);
		// Step 0 is the sending, so the latest step comes first.
		assertEquals(3, steps.getAdapter().getCount());
		View sent = steps.getAdapter().getView(0, null, steps);
		// The expected day comes from o.sentTime in the default time zone, so the assertion holds
		// whatever day the test runs.
		assertEquals(new SimpleDateFormat("MM-dd").format(new Date(o.sentTime)), text(sent, R.id.date));
		assertEquals("卖家已发货，顺丰速运 SF1001", text(sent, R.id.info));
	}

	@Test
	public void logisticStepsAWeekApartKeepTheirDates() throws Exception {
		Store.Order o = order(shopper(), 2001, 6, 1, 19.9);
		server.store.markPaid(o.id);
		server.store.markSent(o.id, "顺丰速运", "SF1001");
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Set after markPaid and markSent so those calls cannot replace these times.
		o.sentTime = day.parse("2026-03-20 10:00").getTime();
		o.paidTime = o.created = day.parse("2026-03-13 09:00").getTime(); // the same weekday a week before
		BaseActivity list = orders(5);
		row(list, 0).findViewById(R.id.btn1).performClick();
		ListView steps = next(list, BaseActivity.class).findViewById(R.id.lvLogistic);
		// With paidTime and created the same instant, step 1 is dated 03-13 whichever of the two
		// it stands for.
		assertEquals("03-13", text(steps.getAdapter().getView(1, null, steps), R.id.date));
	}

	@Test
	public void aComplaintNeedsAReasonAndIsFiled() throws Exception {
		Store.Order o = order(shopper(), 2001, 6, 1, 19.9);
		server.store.markPaid(o.id);
		BaseActivity list = orders(4);
		// On a paid row, btn2 starts a complaint once the dialog is confirmed.
		row(list, 0).findViewById(R.id.btn2).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		WeShopArgueActivity argue = next(list, WeShopArgueActivity.class);
		// An empty reason only raises a toast; the page stays open and nothing is filed.
		argue.findViewById(R.id.arguesubmit).performClick();
		waitFor(() -> "请填写投诉原因".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) argue.findViewById(R.id.arguemsg)).setText("一直不发货");
		argue.findViewById(R.id.arguesubmit).performClick();
		waitFor(argue::isFinishing);
		assertEquals("一直不发货", o.argue);
		assertEquals(60235, shadowOf(argue).getResultCode());
		// Tab 8 lists orders under complaint.
		assertEquals(1, ((ListView) orders(8).findViewById(R.id.lvOrder)).getAdapter().getCount());
	}
}
