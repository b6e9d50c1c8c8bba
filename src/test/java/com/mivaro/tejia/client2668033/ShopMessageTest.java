package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.mivaro.tejia.client2668033.component.MySendMessage;
import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;
import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

import org.junit.Test;

import apiserver.Store;
import unnamed.ChatItem;
import unnamed.MessageItem2;

/** Messages: the history with a user (240, /weshop/user/WsMsgHistoryList) where one sends (WsMsgAdd), the last messages (241, WsMsgLastList). */
public class ShopMessageTest extends AppTest {
	static void send(BaseActivity chat, String text) {
		MySendMessage bar = WeShopMessageHistroyListView.getInputBar(screen(chat));
		bar.setMessage(text);
		// Child 1 of the input bar is the send button.
		bar.getChildAt(1).performClick();
	}

	@Test
	public void aMessageSentToTheShopkeeperReachesThem() throws Exception {
		Store.User buyer = server.store.newUser("buyer", "pw"), shop1 = server.store.users.get("shop1");
		loginAs("buyer");
		BaseActivity item = open(ShopItemTest.host(), ShopItemTest.item("1001"));
		item.findViewById(R.id.msglayout).performClick();
		BaseActivity chat = next(item, BaseActivity.class);
		// An empty message is refused with a dialog and stores nothing, so messages.get(0) below
		// is the real one.
		send(chat, "");
		waitFor(() -> dialogMessage().equals("请输入消息内容"));
		send(chat, "有L码吗");
		waitFor(() -> WeShopMessageHistroyListView.getMessages(screen(chat)).size() == 1);
		Store.Message m = server.store.messages.get(0);
		assertEquals(buyer.id, m.fromId);
		assertEquals(shop1.id, m.toId);
		assertEquals(1001, m.itemId);

		// Logging in as shop1 shows the receiving side of the same conversation.
		loginAs("shop1");
		BaseActivity last = open(ShopItemTest.host(), ShopUserTest.action(241, ""));
		WeShopMessageLastListView lastList = screen(last);
		waitFor(() -> WeShopMessageLastListView.getMessageAdapter(lastList) != null);
		ChatItem talk = (ChatItem) WeShopMessageLastListView.getItems(lastList).get(0);
		assertEquals("buyer", talk.contact);
		assertEquals("有L码吗", talk.message);
		assertEquals(1, talk.count);
		ListView rows = WeShopMessageLastListView.getMessageListView(lastList);
		rows.getAdapter().getView(0, null, rows).performClick();
		BaseActivity reply = next(last, BaseActivity.class);
		waitFor(() -> WeShopMessageHistroyListView.getMessages(screen(reply)).size() == 1);
		MessageItem2 got = (MessageItem2) WeShopMessageHistroyListView.getMessages(screen(reply)).get(0);
		assertEquals("有L码吗", got.msg);
		assertTrue(got.isReceive);
		// Opening the history marks the message read in the store.
		assertTrue(m.read);
	}
}
