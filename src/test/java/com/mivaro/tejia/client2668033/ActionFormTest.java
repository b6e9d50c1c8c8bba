/*
 * Drives the action form through Robolectric against the test server. openForm opens action type
 * 3, id 301, from a host activity and waits until ActionView reports it loaded. The tests then
 * fill fields by their child index in the form container, submit, and check both the dialog shown
 * and what the server stored. Because fields are found by position, any reordering of the form
 * breaks these tests. The check-in test uses action type 4 to see the chooser it offers and the
 * refusal on a second try the same day.
 */
package com.mivaro.tejia.client2668033;

import static com.mivaro.tejia.client2668033.ContentPageTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.ActionView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionCheckBoxView;
import unnamed.ActionItem;
import unnamed.GalleryData;
import unnamed.Navigator;

/** Action forms (/action/Show, /action/Catalog) submitted to /action/Result, and the result's prompt, chooser or message. */
public class ActionFormTest extends AppTest {
	/**
	 * Builds an ActionItem with only its type and id set; every other field keeps its default.
	 */
	static ActionItem action(int actionType, int actionId) {
		ActionItem a = new ActionItem();
		a.actionType = actionType;
		a.actionId = actionId;
		return a;
	}

	/**
	 * The returned container's context is the form activity, which the tests use to check
	 * isFinishing.
	 */
	LinearLayout openForm(BaseActivity host) throws Exception {
		BaseActivity form = open(host, action(3, 301));
		waitFor(() -> ActionView.isLoaded(screen(form)));
		return ActionView.getContainer(screen(form));
	}

	@Test
	public void feedbackFormIsFilledAndSubmitted() throws Exception {
		LinearLayout fields = openForm(host());
		BaseActivity form = (BaseActivity) fields.getContext();
		assertEquals("您已提交 0 条反馈", ((TextView) fields.getChildAt(0)).getText().toString());
		Spinner kind = (Spinner) fields.getChildAt(4), subKind = (Spinner) fields.getChildAt(6);
		waitFor(() -> subKind.getAdapter().getCount() == 2); // 商品's options, fetched in the background
		kind.setSelection(1); // 物流: the next drop-down gets its options from /action/Catalog
		waitFor(() -> subKind.getAdapter().getCount() == 3);
		assertEquals("发货慢", subKind.getAdapter().getItem(0));
		((EditText) fields.getChildAt(2)).setText("李先生");
		((EditText) fields.getChildAt(8)).setText("包裹三天还没发");
		((ActionCheckBoxView) ((LinearLayout) fields.getChildAt(10)).getChildAt(1)).checkBox.setChecked(true);
		((LinearLayout) fields.getChildAt(11)).getChildAt(0).performClick();
		assertEquals("提交成功，谢谢您的反馈", confirm(form));
		assertTrue(form.isFinishing()); // the prompt's UIControl 1 closes the form
		JSONObject post = server.store.actionPosts.get(0);
		// Kind and SubKind carry the option values (ship, slow) rather than the labels shown, 物流
		// and 发货慢; Reply holds the checked box's value followed by a comma.
		assertEquals("李先生|ship|slow|包裹三天还没发|phone,|app",
				post.get("Name") + "|" + post.get("Kind") + "|" + post.get("SubKind") + "|" + post.get("Content") + "|" + post.get("Reply") + "|" + post.get("From"));
		// Reopening the form shows 1, so the counter comes from the post the server stored, not
		// from local state.
		assertEquals("您已提交 1 条反馈", ((TextView) openForm(host()).getChildAt(0)).getText().toString());
	}

	@Test
	public void aFormWithoutItsRequiredFieldIsRefused() throws Exception {
		LinearLayout fields = openForm(host());
		((LinearLayout) fields.getChildAt(11)).getChildAt(0).performClick();
		// Submitting an empty form must show the message, store no post and leave the form open.
		waitFor(() -> dialogMessage().equals("请填写内容"));
		assertEquals(0, server.store.actionPosts.size());
		assertTrue(!((BaseActivity) fields.getContext()).isFinishing());
	}

	@Test
	public void checkInOffersTheNextActionsOnceADay() throws Exception {
		// Check-in runs as a logged-in user.
		server.store.newUser("fan", "pw");
		loginAs("fan");
		BaseActivity host = host();
		Navigator.startAction(host, action(4, 401), null);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("去看看今日特价,意见反馈,取消", String.join(",", chooser.getItems()));
		chooser.clickOnItem(0);
		assertEquals("今日特价", ((GalleryData) startedBy(host).getSerializableExtra("ListInfo")).title);
		// A second check-in by the same user is refused with a message instead of the chooser.
		Navigator.startAction(host, action(4, 401), null);
		waitFor(() -> dialogMessage().equals("今天已经签到过了"));
	}
}
