package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;
import unnamed.UrlHelper;

/** Accounts: login (refused and accepted), registration, auto-registration, password and user name changes, account management, user info and its logout. */
public class AccountTest extends AppTest {
	/**
	 * Every screen opened here gets the extra isExtends set to true.
	 */
	private <T extends Activity> T open(Class<T> c) {
		return Robolectric.buildActivity(c, new Intent().putExtra("isExtends", true)).setup().get();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private SharedPreferences login() {
		return app.getSharedPreferences("login", 0);
	}

	/** Waits for a toast and returns its text. */
	private static String toast() throws InterruptedException {
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		String text = ShadowToast.getTextOfLatestToast().toString();
		// Resetting makes the next toast() wait for a new toast instead of returning this one
		// again.
		ShadowToast.reset();
		return text;
	}

	@Test
	public void refusedLoginKeepsTheUserLoggedOutAndTheRightPasswordLogsIn() throws Exception {
		LoginActivity a = open(LoginActivity.class);
		type(a, R.id.username, "demo");
		type(a, R.id.password, "654321");
		a.findViewById(R.id.login).performClick();
		assertEquals("用户名或密码错误", toast());
		assertFalse(a.isFinishing());
		// A refused login must leave no login string in memory or in the login preferences.
		assertEquals("", UrlHelper.loginString);
		assertEquals("", login().getString("loginstr", ""));
		type(a, R.id.password, "123456");
		a.findViewById(R.id.login).performClick();
		waitFor(a::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// The saved login string must be a session key of the server's store that belongs to demo.
		assertEquals("demo", server.store.sessions.get(login().getString("loginstr", "")).name);
		assertEquals(UrlHelper.loginString, login().getString("loginstr", ""));
	}

	@Test
	public void registrationRefusesATakenNameAndCreatesANewUser() throws Exception {
		RegActivity a = open(RegActivity.class);
		type(a, R.id.regname, "demo");
		type(a, R.id.regpassword, "pw1");
		type(a, R.id.regphone, "13800000001");
		type(a, R.id.regmail, "c@example.com");
		a.findViewById(R.id.reg).performClick();
		assertEquals("用户名已存在", toast());
		assertFalse(a.isFinishing());
		type(a, R.id.regname, "carol");
		a.findViewById(R.id.reg).performClick();
		waitFor(a::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Store.User carol = server.store.users.get("carol");
		assertEquals("pw1", carol.password);
		assertEquals("13800000001", carol.phone);
		// Registration also logs the new user in, so the saved login string maps to carol's own
		// User object.
		assertEquals(carol, server.store.sessions.get(login().getString("loginstr", "")));
		assertEquals("carol", login().getString("username", ""));
	}

	@Test
	public void theStartRegistersAUserAutomatically() throws Exception {
		// Counted before startApp so that the automatic registration shows as exactly one new
		// user.
		int before = server.store.users.size();
		startApp();
		assertEquals(before + 1, server.store.users.size());
		Store.User u = server.store.sessions.get(login().getString("loginstr", ""));
		assertEquals(u.name, login().getString("username", ""));
		assertEquals(u.password, login().getString("password", ""));
		assertTrue(main.loggedIn);
	}

	@Test
	public void changingThePasswordNeedsTheOldOne() throws Exception {
		Store.User demo = loginAs("demo");
		ChangePasswordActivity a = open(ChangePasswordActivity.class);
		type(a, R.id.oldpwd, "000000");
		type(a, R.id.newpwd, "abcdef");
		a.findViewById(R.id.mpwdconfirm).performClick();
		assertEquals("原密码错误", toast());
		assertFalse(a.isFinishing());
		assertEquals("123456", demo.password);
		type(a, R.id.oldpwd, "123456");
		a.findViewById(R.id.mpwdconfirm).performClick();
		assertEquals("密码修改成功", toast());
		waitFor(a::isFinishing);
		assertEquals("abcdef", demo.password);
	}

	@Test
	public void changingTheUserNameRenamesTheAccount() throws Exception {
		Store.User demo = loginAs("demo");
		// A second account makes bob a taken name for the first rename attempt.
		server.store.newUser("bob", "x");
		ChangeUsernameActivity a = open(ChangeUsernameActivity.class);
		// The field starts out holding the current name.
		assertEquals("demo", ((EditText) a.findViewById(R.id.newname)).getText().toString());
		type(a, R.id.newname, "bob");
		a.findViewById(R.id.mnameconfirm).performClick();
		assertEquals("用户名已存在", toast());
		assertFalse(a.isFinishing());
		type(a, R.id.newname, "alice");
		a.findViewById(R.id.mnameconfirm).performClick();
		waitFor(a::isFinishing);
		// The rename keeps the same User object under the new key and drops the old key.
		assertEquals(demo, server.store.users.get("alice"));
		assertNull(server.store.users.get("demo"));
		assertEquals("alice", login().getString("username", ""));
	}

	@Test
	public void accountManagementOpensItsScreens() {
		ManageAccountActivity a = open(ManageAccountActivity.class);
		ListView list = a.listView;
		Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class };
		assertEquals(screens.length, list.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++) {
			// Item i must start screens[i], so the list order has to match this array.
			list.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void userInfoLogsOutAndThenOffersAutoRegistration() throws Exception {
		loginAs("demo");
		UserInfoActivity a = open(UserInfoActivity.class);
		assertTrue(text(a.getWindow().getDecorView(), R.id.cusertxt).endsWith("demo"));
		a.findViewById(R.id.userlogout).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
		// Logout finishes with result code 1, not RESULT_OK.
		assertEquals(1, shadowOf(a).getResultCode());
		assertEquals("", UrlHelper.loginString);
		assertEquals("", login().getString("loginstr", ""));
		// logged out: the button registers; the dialog's auto-registration gets a new account from the server
		UserInfoActivity b = open(UserInfoActivity.class);
		assertEquals(b.getString(R.string.reg), text(b.getWindow().getDecorView(), R.id.userlogout));
		b.findViewById(R.id.userlogout).performClick();
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		// Auto-registration runs in the background; wait until a login string has been saved.
		waitFor(() -> !login().getString("loginstr", "").equals(""));
		assertEquals(login().getString("username", ""), server.store.sessions.get(UrlHelper.loginString).name);
	}
}
