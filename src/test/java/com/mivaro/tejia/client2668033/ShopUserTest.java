package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mivaro.tejia.client2668033.view.CListView;
import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;
import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

import org.junit.Test;

import apiserver.Store;
import unnamed.ActionItem;
import unnamed.DynamicEntry;
import unnamed.ItemGroup;
import unnamed.Navigator;
import unnamed.ProductItem;
import unnamed.ShopHomeItemPair;

/** Home pages (200009, /weshop/user/wshomepage) with follow buttons, the user center (260), friends' feed (262), favourites (261, 203). */
public class ShopUserTest extends AppTest {
	/**
	 * Builds a page action of the given type; param is a query fragment starting with "&", or
	 * empty.
	 */
	static ActionItem action(int type, String param) {
		ActionItem a = new ActionItem();
		a.actionType = type;
		a.actionParam = param;
		return a;
	}

	static String names(java.util.List<?> rows) {
		StringBuilder s = new StringBuilder();
		for (Object row : rows) {
			// Rows are either pairs of goods, of which only the left name is taken, or single
			// goods.
			ProductItem left = row instanceof ShopHomeItemPair ? ((ShopHomeItemPair) row).left : (ProductItem) row;
			s.append(s.length() > 0 ? "," : "").append(left.name);
		}
		return s.toString();
	}

	@Test
	public void aHomePageShowsTheUsersGoodsLikesAndCommentsAndFollows() throws Exception {
		Store.User shop1 = server.store.users.get("shop1"), u = server.store.newUser("buyer", "pw");
		shop1.favourites.add(2001L);
		// Only the second comment carries a picture id. The page lists it first and reads it
		// through order, and the other through comment.
		ShopCommentTest.comment(1001, 1, shop1, "新款到货").picIds = "";
		ShopCommentTest.comment(0, 1, shop1, "实拍").picIds = "77";
		loginAs("buyer");
		BaseActivity page = open(ShopItemTest.host(), action(200009, "&hpUid=" + shop1.id));
		WeShopPersonalCenterView home = screen(page);
		assertEquals("纯棉短袖T恤,碎花连衣裙,帆布单肩包", names(WeShopPersonalCenterView.getShopItems(home)));
		ListView goods = WeShopPersonalCenterView.getProductListView(home);
		WeShopPersonalCenterView.getShopAdapter(home).getView(0, null, goods).findViewById(R.id.left_layout).performClick();
		// Tapping the left goods of row 0 opens item 1001.
		assertEquals("1001", startedBy(page).getStringExtra("SourceID"));
		// Likes, comments and shares load in the background, hence the waits.
		waitFor(() -> names(WeShopPersonalCenterView.getLikeItems(home)).equals("快充数据线"));
		page.findViewById(R.id.comment_layout).performClick();
		waitFor(() -> WeShopPersonalCenterView.getCommentItems(home).size() == 2);
		assertEquals("实拍", ((DynamicEntry) WeShopPersonalCenterView.getCommentItems(home).get(0)).order.comment);
		assertEquals("新款到货", ((DynamicEntry) WeShopPersonalCenterView.getCommentItems(home).get(1)).comment.comment);
		page.findViewById(R.id.share_product_layout).performClick();
		waitFor(() -> WeShopPersonalCenterView.getShareItems(home).size() == 1);
		// The follow button toggles: the first tap follows and raises the fan count to 1, and the
		// second undoes both.
		page.findViewById(R.id.follow_layout).performClick();
		waitFor(() -> u.follows.contains(shop1.id));
		waitFor(() -> WeShopPersonalCenterView.getFansCountView(home).getText().toString().equals("粉丝 1"));
		page.findViewById(R.id.follow_layout).performClick();
		waitFor(() -> u.follows.isEmpty() && WeShopPersonalCenterView.getFansCountView(home).getText().toString().equals("粉丝 0"));
	}

	@Test
	public void theUserCenterLeadsToTheFriendsFeed() throws Exception {
		Activity host = ShopItemTest.host();
		Navigator.startAction(host, action(260, ""), null);
		// Without a login the user center is not opened; a prompt page is started instead.
		assertEquals("请先登录", startedBy(host).getStringExtra("ReturnCode")); // the prompt (AlertDialogActivity)
		Store.User shop1 = server.store.users.get("shop1");
		shopper().follows.add(shop1.id);
		ShopCommentTest.comment(1001, 1, shop1, "新款到货");
		BaseActivity page = open(host, action(260, ""));
		WeShopUserInfoView center = screen(page);
		assertEquals("新款到货", WeShopUserInfoView.getDynamicInfo(center).line.comment.comment);
		ViewGroup features = page.findViewById(R.id.Features_layout);
		assertEquals(5, features.getChildCount());
		// The fourth feature entry's first child is the friends' feed.
		View friends = ((ViewGroup) features.getChildAt(3)).getChildAt(0);
		assertEquals("好友动态", text(friends, R.id.name_tv));
		friends.performClick();
		WeShopFriendDynamicView feed = screen(next(page, BaseActivity.class));
		assertEquals(2, WeShopFriendDynamicView.getList(feed).size());
		assertEquals(3, ((DynamicEntry) WeShopFriendDynamicView.getList(feed).get(0)).type);
		assertEquals(1, ((DynamicEntry) WeShopFriendDynamicView.getList(feed).get(1)).type);
		// The second feed entry counts three goods.
		assertEquals(3, ((DynamicEntry) WeShopFriendDynamicView.getList(feed).get(1)).product.itemCount);
	}

	@Test
	public void favouritesListTheLikedGoodsAndWhoLikesAnItem() throws Exception {
		Store.User u = server.store.newUser("buyer", "pw"), fan = server.store.newUser("fan", "pw");
		u.favourites.add(1003L);
		fan.favourites.add(1003L);
		loginAs("buyer");
		CListView mine = screen(open(ShopItemTest.host(), action(261, "")));
		ListView rows = CListView.getListView(mine);
		waitFor(() -> rows.getAdapter() != null);
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("帆布单肩包", ((ItemGroup) rows.getAdapter().getItem(0)).title);
		ActionItem fans = action(203, "&itemId=1003");
		// With uiControl 101 the 203 page lists the users who like item 1003.
		fans.uiControl = 101;
		CListView likers = screen(open(ShopItemTest.host(), fans));
		ListView people = CListView.getListView(likers);
		waitFor(() -> people.getAdapter() != null);
		assertEquals(2, people.getAdapter().getCount());
		// Row 1 is fan; buyer, who also likes the item, takes the other row.
		View row = people.getAdapter().getView(1, null, people);
		assertEquals("fan", text(row, R.id.name));
		row.findViewById(R.id.follow).performClick();
		waitFor(() -> u.follows.contains(fan.id));
		// Following is one way: fan does not follow back.
		assertTrue(fan.follows.isEmpty());
	}
}
