/*
 * Exercises the item page, the cart and checkout against the in-memory Store. put adds CartLines
 * straight to a user, openCart opens action 250 from ShopItemTest's host and waits for the goods
 * list, and frame idles the main looper for 50 ms so layout and animations advance. Rows are read
 * by position in the laid-out ListView, where a seller row comes before that seller's lines, so
 * two lines from two sellers give four rows. tap and receiver copy what the cart and confirm page
 * take from a user: a touch before the click, and an activity result with request code 10003.
 */
package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.mivaro.tejia.client2668033.component.AlertDialogActivity;
import com.mivaro.tejia.client2668033.component.MyRange;
import com.mivaro.tejia.client2668033.view.WeShopCartView;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;
import unnamed.ActionItem;
import unnamed.ReceiverAddress;
import unnamed.ReceiverListResponse;

/** The cart (250, /weshop/order/WsShopCart*): adding from the item page, quantities, deleting, selecting sellers, checking out. */
public class CartTest extends AppTest {
	/**
	 * The line is added directly to the user's server-side cart, without going through the app.
	 */
	static Store.CartLine put(Store.User u, long itemId, long skuId, int num) {
		Store.CartLine c = new Store.CartLine();
		c.id = server.store.newId();
		c.itemId = itemId;
		c.skuId = skuId;
		c.num = num;
		u.cart.add(c);
		return c;
	}

	/** Opens the cart and lets its rows be laid out. */
	static BaseActivity openCart() throws Exception {
		ActionItem a = new ActionItem();
		a.actionType = 250;
		BaseActivity page = open(ShopItemTest.host(), a);
		// frame always returns true, so inside waitFor it only advances the looper and the adapter
		// check decides; the extra frame afterwards lays the rows out, because ListView.getChildAt
		// only returns rows already laid out.
		waitFor(() -> frame() && ((ListView) page.findViewById(R.id.lvGoods)).getAdapter() != null);
		frame();
		return page;
	}

	/** Lets the screen draw a frame (animations, layout); true. */
	static boolean frame() {
		// idleFor moves the paused main looper's clock 50 ms forward and runs whatever falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		return true;
	}

	/** Touches, then clicks v (a cart line's quantity: the touch tells the cart which line the dialog edits). */
	static void tap(View v) {
		// A single ACTION_DOWN at (0, 0) is sent before the click.
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
		v.performClick();
	}

	/** Picks receiver i in the confirm page's receiver list (the list page hands it back). */
	static void receiver(BaseActivity confirm, int i) throws Exception {
		confirm.findViewById(R.id.headerLayout).performClick();
		// The intent the confirm page started for its receiver list carries the list that index i
		// is taken from.
		Intent list = startedBy(confirm);
		ReceiverAddress chosen = (ReceiverAddress) ((ReceiverListResponse) list.getSerializableExtra("ReceiverInfo")).receiverList.get(i);
		// Delivers the chosen receiver as if the list page had returned with request code 10003.
		shadowOf(confirm).receiveResult(list, 10003, new Intent().putExtra("ReceiverInfo", chosen));
	}

	@Test
	public void addingFromTheItemPageFillsTheCartAndTheCartCount() throws Exception {
		Store.User u = shopper();
		BaseActivity page = open(ShopItemTest.host(), ShopItemTest.item("2001"));
		finish(WeShopDetailPageView.getCartCountTask(screen(page))); // the page's own count (0) must not land after the add's
		page.findViewById(R.id.btnCartadd).performClick(); // opens the SKU panel
		waitFor(() -> !WeShopDetailPageView.isActive(screen(page)));
		((ViewGroup) page.findViewById(R.id.flSku)).getChildAt(1).performClick();
		page.findViewById(R.id.btnCartadd).performClick();
		// Adding the same SKU twice gives one line with quantity 2, and cartCount follows the
		// quantity, going to 1 and then to 2.
		waitFor(() -> MyApplication.cartCount == 1);
		page.findViewById(R.id.btnCartadd).performClick();
		waitFor(() -> MyApplication.cartCount == 2);
		assertEquals(1, u.cart.size());
		assertEquals(7, u.cart.get(0).skuId);
		assertEquals(2, u.cart.get(0).num);
		assertEquals("2", ShopItemTest.text(page, R.id.cartcount));
		MyApplication.cartCount = 0; // the home screen's bottom bar asks the server again
		GridView bar = startApp().findViewById(R.id.BottomBar);
		waitFor(() -> text(bar.getAdapter().getView(1, null, bar), R.id.ItemText).equals("购物车(2)"));
	}

	@Test
	public void aPastedLongQuantityIsCappedAtTheStock() throws Exception {
		shopper();
		MyRange range = WeShopDetailPageView.getQuantityRange(screen(open(ShopItemTest.host(), ShopItemTest.item("2001"))));
		// Eleven digits exceed int's maximum of 2147483647, so the value must still clamp to the
		// stock and not overflow.
		MyRange.getInput(range).setText("12345678901");
		assertEquals(MyRange.getMaxCount(range), range.getValue());
	}

	@Test
	public void theCartChangesAQuantityAndDeletesALine() throws Exception {
		Store.User u = shopper();
		// Items 1001 and 2001 belong to two sellers, so the list shows a seller row and a line for
		// each, 4 rows in all.
		Store.CartLine shirt = put(u, 1001, 1, 1), cable = put(u, 2001, 6, 2);
		BaseActivity page = openCart();
		ListView rows = page.findViewById(R.id.lvGoods);
		assertEquals(4, rows.getAdapter().getCount());
		assertEquals("特价服饰店", text(rows.getChildAt(0), R.id.txtShop));
		assertEquals("纯棉短袖T恤", text(rows.getChildAt(1), R.id.title));
		assertEquals("¥39.00", text(rows.getChildAt(1), R.id.price));
		assertEquals("2", text(rows.getChildAt(3), R.id.num_tv));
		waitFor(() -> showsServerImage(rows.getChildAt(1).findViewById(R.id.imgGood))); // through the image service
		tap(rows.getChildAt(1).findViewById(R.id.num_tv));
		Dialog d = WeShopCartView.getDialog(screen(page));
		ViewGroup range = d.findViewById(R.id.range);
		// Two clicks on the range's third child take the shirt from 1 to 3, as the wait below
		// confirms.
		range.getChildAt(2).performClick();
		range.getChildAt(2).performClick();
		d.findViewById(R.id.ensure).performClick();
		waitFor(() -> shirt.num == 3);
		// The store is checked first, then the row text once it has been redrawn.
		waitFor(() -> frame() && text(rows.getChildAt(1), R.id.num_tv).equals("3"));
		cable.num = 5; // changed elsewhere meanwhile: confirming the line's quantity as it shows (2) sets it again
		tap(rows.getChildAt(3).findViewById(R.id.num_tv));
		WeShopCartView.getDialog(screen(page)).findViewById(R.id.ensure).performClick();
		waitFor(() -> cable.num == 2);
		rows.getChildAt(3).findViewById(R.id.delete).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// With one seller left, the list keeps its seller row and its one line.
		waitFor(() -> frame() && rows.getAdapter().getCount() == 2); // once the row has faded out
		assertEquals(1, u.cart.size());
		assertEquals(shirt, u.cart.get(0));
	}

	@Test
	public void checkingOutASellerMakesItsOrderAndOpensThePayment() throws Exception {
		Store.User u = shopper();
		address(u, "李四", 2, 21, 211, "文三路2号", "");
		Store.CartLine shirts = put(u, 1001, 1, 2);
		put(u, 2001, 6, 1);
		BaseActivity page = openCart();
		((ListView) page.findViewById(R.id.lvGoods)).getChildAt(2).findViewById(R.id.chkShop).performClick(); // the second seller
		assertEquals("19.90", text(screen(page), R.id.txtTotal));
		page.findViewById(R.id.pay).performClick();
		BaseActivity confirm = next(page, BaseActivity.class);
		assertEquals("¥27.90", text(screen(confirm), R.id.txtTotal)); // with 8.00 freight
		receiver(confirm, 1);
		// Switching back to receiver 0 below must bring the total back to 27.90, so the freight
		// follows the current receiver.
		waitFor(() -> text(screen(confirm), R.id.txtTotal).equals("¥32.90")); // 5.00 more to 浙江省
		receiver(confirm, 0);
		waitFor(() -> text(screen(confirm), R.id.txtTotal).equals("¥27.90"));
		confirm.findViewById(R.id.pay).performClick();
		Intent pay = next(confirm, WeShopPayActivity.class).getIntent();
		assertEquals(1, server.store.orders.size());
		Store.Order o = server.store.orders.get(0);
		// The payment page receives the new order's id as TIDs.
		assertEquals(String.valueOf(o.id), pay.getStringExtra("TIDs"));
		assertEquals(2001, o.lines.get(0).itemId);
		assertEquals(8.0, o.freight, 0);
		// Only the checked-out seller's line leaves the cart; the shirts stay.
		assertEquals(List.of(shirts), u.cart);
	}

	@Test
	public void checkingOutNeedsASelectionThePhoneLoginAndAReceiver() throws Exception {
		Store.User u = shopper();
		put(u, 2001, 6, 1);
		BaseActivity page = openCart();
		page.findViewById(R.id.pay).performClick();
		// With nothing selected, pay only shows a toast.
		assertEquals("请先选择要结算的商品", ShadowToast.getTextOfLatestToast());
		((ListView) page.findViewById(R.id.lvGoods)).getChildAt(0).findViewById(R.id.chkShop).performClick();
		// Clearing weshop makes the next pay ask for the phone login; logging in sets it again.
		u.weshop = false;
		page.findViewById(R.id.pay).performClick();
		AlertDialogActivity prompt = next(page, AlertDialogActivity.class);
		assertEquals("请先登录", dialogMessage());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		BaseActivity login = next(prompt, BaseActivity.class); // the phone login page
		PhoneLoginTest.logIn(login, u.phone, null);
		waitFor(login::isFinishing);
		assertTrue(u.weshop);
		// With no addresses left, confirming must show the message, create no order and leave the
		// cart as it was.
		u.addresses.clear();
		page.findViewById(R.id.pay).performClick();
		BaseActivity confirm = next(page, BaseActivity.class);
		confirm.findViewById(R.id.pay).performClick();
		waitFor(() -> dialogMessage().equals("请填写收货地址"));
		assertTrue(server.store.orders.isEmpty());
		assertEquals(1, u.cart.size());
	}
}
