package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;
import unnamed.ActionItem;
import unnamed.CommentAdapter;

/** The comment lists (220 an item's, /weshop/item/WsCommentList; 222 a shop's, WsCommentGroup): add, reply, delete, approve. */
public class ShopCommentTest extends AppTest {
	static ActionItem list(int type, String param) {
		ActionItem a = new ActionItem();
		a.actionType = type;
		a.actionParam = param;
		return a;
	}

	/**
	 * Puts a comment straight into the store with a fresh id, without going through the app.
	 */
	static Store.Comment comment(long itemId, long shopId, Store.User by, String msg) {
		Store.Comment c = new Store.Comment();
		c.id = server.store.newId();
		c.itemId = itemId;
		c.shopId = shopId;
		c.userId = by.id;
		c.msg = msg;
		server.store.comments.add(c);
		return c;
	}

	/** The comment rows a comment list page shows (its adapter, without the list's header and footer). */
	static CommentAdapter rows(BaseActivity page) {
		// This is null until the list has loaded, so the waits test for null before counting.
		return WeShopCommentListView.getCommentAdapter(screen(page));
	}

	@Test
	public void aBuyerCommentsRepliesAndDeletesTheReply() throws Exception {
		Store.User u = server.store.newUser("buyer", "pw");
		loginAs("buyer");
		BaseActivity page = open(ShopItemTest.host(), list(220, "&itemid=1001&shoperUid=" + server.store.users.get("shop1").id));
		EditText input = page.findViewById(R.id.txtComment);
		input.setText("质量不错");
		page.findViewById(R.id.reComment).performClick();
		waitFor(() -> rows(page) != null && rows(page).getCount() == 1);
		Store.Comment first = server.store.comments.get(0);
		assertEquals("质量不错", first.msg);
		View row = rows(page).getView(0, null, null);
		row.findViewById(R.id.menu).performClick();
		// The row menu fills in "@", the author's name and a colon; the reply text is appended
		// after it.
		assertEquals("@buyer:", input.getText().toString());
		input.append("谢谢");
		page.findViewById(R.id.reComment).performClick();
		waitFor(() -> rows(page).getCount() == 2);
		Store.Comment reply = server.store.comments.get(1);
		assertEquals("@buyer:谢谢", reply.msg);
		assertEquals(first.id, reply.replyTo);
		// A reply to a top-level comment points at it both as replyTo and as mainId.
		assertEquals(first.id, reply.mainId);
		assertEquals(u.id, reply.userId);
		// Row 0 is now the reply, the newest comment; deleting it must leave the first one.
		rows(page).getView(0, null, null).findViewById(R.id.btnDelete).performClick();
		waitFor(() -> server.store.comments.size() == 1);
		assertEquals(first, server.store.comments.get(0));
	}

	@Test
	public void onlyTheAuthorAndTheShopkeeperMayDelete() throws Exception {
		Store.User other = server.store.newUser("other", "pw");
		comment(1001, 1, other, "一般");
		server.store.newUser("buyer", "pw");
		loginAs("buyer");
		// shoperUid is 0 here, so shop1's delete right below does not come from this parameter.
		BaseActivity page = open(ShopItemTest.host(), list(220, "&itemid=1001&shoperUid=0"));
		waitFor(() -> rows(page) != null);
		assertEquals(View.GONE, rows(page).getView(0, null, null).findViewById(R.id.btnDelete).getVisibility());
		loginAs("shop1");
		BaseActivity shopPage = open(ShopItemTest.host(), list(220, "&itemid=1001&shoperUid=0"));
		waitFor(() -> rows(shopPage) != null);
		assertEquals(View.VISIBLE, rows(shopPage).getView(0, null, null).findViewById(R.id.btnDelete).getVisibility());
	}

	@Test
	public void aShopsEvaluationsCanBeApprovedOnce() throws Exception {
		Store.Comment c = comment(0, 1, server.store.users.get("shop2"), "服务好");
		// This comment belongs to shop 2 and must not appear in the list of shop 1.
		comment(2001, 2, server.store.users.get("shop2"), "别家店的");
		server.store.newUser("buyer", "pw");
		loginAs("buyer");
		BaseActivity page = open(ShopItemTest.host(), list(222, "&shopId=1"));
		waitFor(() -> rows(page) != null);
		assertEquals(1, rows(page).getCount());
		View row = rows(page).getView(0, null, null);
		row.findViewById(R.id.approval).performClick();
		waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, c.approvers.size());
		// The row's count is updated in place, without reloading the list.
		assertEquals("赞 1", text(row, R.id.approvalCount));
		// A second approval by the same user is refused and not counted.
		row.findViewById(R.id.approval).performClick();
		waitFor(() -> "您已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, c.approvers.size());
	}
}
