package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;
import unnamed.ActionItem;
import unnamed.UrlHelper;

/** Logging in to the shop with a code sent to the phone (200001, WeShopLoginView; /weshop/login/). */
public class PhoneLoginTest extends AppTest {
	static final String PHONE = "13912345678";
	Store.User user;
	BaseActivity page;

	@Before
	public void openLoginPage() {
		// The page is opened as a logged-in anonymous user; the tests check that this same record
		// gains weshop and the phone, or hands its cart over.
		user = server.store.newUser("anon", "pw");
		loginAs("anon");
		ActionItem a = new ActionItem();
		a.actionType = 200001;
		page = Robolectric.buildActivity(BaseActivity.class, new Intent(app, BaseActivity.class).putExtra("ActionItem", a)).setup().get();
	}

	/** On the phone login page: sends the code to phone, enters code (null: the code sent) and logs in. */
	static void logIn(BaseActivity page, String phone, String code) throws Exception {
		((EditText) page.findViewById(R.id.login_Phonenumber)).setText(phone);
		ShadowPausedAsyncTask.overrideExecutor(task -> { }); // the 60 s resend countdown (the page's only AsyncTask) is left out
		page.findViewById(R.id.sendText).performClick();
		// The no-op executor is removed right after the send click, so later tasks run normally.
		ShadowPausedAsyncTask.overrideExecutor(null);
		// The send request answers in the background; reading phoneCodes before the code is stored
		// would enter null as the code.
		waitFor(() -> server.store.phoneCodes.containsKey(phone));
		((EditText) page.findViewById(R.id.login_code)).setText(code == null ? server.store.phoneCodes.get(phone) : code);
		page.findViewById(R.id.login_Button).performClick();
	}

	@Test
	public void theCodeSentToThePhoneLogsIn() throws Exception {
		logIn(page, PHONE, null);
		waitFor(page::isFinishing);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(MyApplication.loggedIn);
		assertTrue(user.weshop);
		assertEquals(PHONE, user.phone);
	}

	@Test
	public void thePhoneOfAnAccountLogsInToThatAccountWithTheCart() throws Exception {
		Store.User account = server.store.newUser("account", "pw");
		account.phone = PHONE;
		// The cart line is put on the anonymous user so the asserts below can show it moving to
		// the account.
		CartTest.put(user, 2001, 6, 1);
		logIn(page, PHONE, null);
		waitFor(page::isFinishing);
		// The client's session now belongs to the account that already had the phone, not to the
		// anonymous user.
		assertEquals(account, server.store.sessions.get(UrlHelper.loginString));
		assertTrue(account.weshop);
		assertEquals(1, account.cart.size());
		assertTrue(user.cart.isEmpty());
	}

	@Test
	public void aWrongCodeIsRefused() throws Exception {
		logIn(page, PHONE, "0"); // codes have six digits
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(page.isFinishing());
		assertFalse(MyApplication.loggedIn);
		assertFalse(user.weshop);
	}
}
