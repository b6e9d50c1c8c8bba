/*
 * Opens the item page (action type 202, with the item id as sourceId) from a bare BaseActivity
 * host and checks the title, prices, SKU chips, comments, the like toggle, the picture wall and
 * the server's message for an unknown id. host, item and text are also used by CartTest, which
 * opens its pages the same way.
 */
package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;
import unnamed.ActionItem;
import unnamed.Navigator;

/** The item page (202, /weshop/item/WsItemDetails): the item, its SKUs and price, comments, the like toggle. */
public class ShopItemTest extends AppTest {
	static ActionItem item(String id) {
		ActionItem a = new ActionItem();
		a.actionType = 202;
		a.sourceId = id;
		return a;
	}

	static Activity host() {
		return Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void itemPageShowsTheItemItsSkusAndComments() throws Exception {
		Store.Comment c = new Store.Comment();
		c.id = 1;
		c.itemId = 2001;
		c.shopId = 2;
		c.userId = server.store.users.get("shop1").id;
		c.msg = "好用";
		c.approvers.add(server.store.users.get("shop2").id); // liked once: no role badge for shop1, who neither owns shop 2 nor bought
		server.store.comments.add(c);
		BaseActivity page = open(host(), item("2001"));
		assertEquals("快充数据线", text(page, R.id.title));
		assertEquals("¥19.90", text(page, R.id.tvPrice));
		assertEquals("¥39.00", text(page, R.id.tvInnerOrgPrice));
		ViewGroup skus = page.findViewById(R.id.flSku);
		// Two SKU chips are shown, and clicking the second moves the price from 19.90 to 25.90.
		assertEquals(2, skus.getChildCount());
		assertEquals("2米", ((TextView) skus.getChildAt(1)).getText().toString());
		skus.getChildAt(1).performClick();
		assertEquals("¥25.90", text(page, R.id.tvPrice));
		ListView comments = page.findViewById(R.id.lvComment);
		assertEquals(1, comments.getAdapter().getCount());
		View row = comments.getAdapter().getView(0, null, comments);
		assertEquals("好用", text(row, R.id.content));
		assertEquals(View.GONE, row.findViewById(R.id.info).getVisibility());
	}

	@Test
	public void theLikeButtonTogglesTheFavourite() throws Exception {
		Store.User u = server.store.newUser("buyer", "pw");
		loginAs("buyer");
		BaseActivity page = open(host(), item("1001"));
		page.findViewById(R.id.likeLayout).performClick();
		// The toggle finishes in the background, so the test waits for the server favourite and
		// then the page flag.
		waitFor(() -> u.favourites.contains(1001L));
		waitFor(() -> WeShopDetailPageView.getPageInfo(screen(page)).itemInfo.isLiked);
		page.findViewById(R.id.likeLayout).performClick();
		waitFor(() -> !WeShopDetailPageView.getPageInfo(screen(page)).itemInfo.isLiked);
		assertTrue(u.favourites.isEmpty());
		// Toggling back also brings the shown like count back to 0.
		assertEquals(0, WeShopDetailPageView.getPageInfo(screen(page)).itemInfo.likeCount);
	}

	@Test
	public void theItemsDetailPicturesOpenInThePictureWall() throws Exception {
		BaseActivity page = open(host(), item("1001"));
		page.findViewById(R.id.detailTab).performClick();
		page.findViewById(R.id.morepic).performClick();
		// The picture wall is built from the intent the item page started.
		BaseActivity wall = Robolectric.buildActivity(BaseActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
		ViewGroup scroll = (ViewGroup) ((ViewGroup) wall.findViewById(R.id.mainview)).getChildAt(0);
		// The item's two detail pictures are the children of the scroll view's first child.
		assertEquals(2, ((ViewGroup) scroll.getChildAt(0)).getChildCount());
	}

	@Test
	public void anUnknownItemShowsTheServersMessage() throws Exception {
		Activity host = host();
		Navigator.startAction(host, item("999"), null);
		waitFor(() -> dialogMessage().equals("商品不存在"));
		// An unknown id shows only the server's message and starts no page.
		assertEquals(null, shadowOf(host).peekNextStartedActivityForResult());
	}
}
