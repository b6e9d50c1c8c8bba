package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** The option list ("更多": about, share, update check, logout) and the local notification settings. */
public class OptionsTest extends AppTest {
	private static final int UPDATE = 1, SHARE = 2, ABOUT = 3, LOGOUT = 5; // rows without the settings row (BackgroundNotification 0)

	private OptionListActivity options() {
		return Robolectric.buildActivity(OptionListActivity.class, new Intent().putExtra("isExtends", true)).setup().get();
	}

	private static void click(OptionListActivity a, int row) {
		a.listView.getAdapter().getView(row, null, a.listView).performClick();
	}

	@Test
	public void aboutShowsAccountAndVersionAndOpensAccountManagement() {
		loginAs("demo");
		OptionListActivity a = options();
		assertEquals(5, a.listView.getAdapter().getCount()); // no logout row while not logged in to the shop
		click(a, ABOUT);
		String about = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(about, about.contains("：demo\n") && about.contains("：1.0\n"));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(ManageAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateCheckOffersTheNewerVersionOrSaysThereIsNone() throws Exception {
		OptionListActivity a = options();
		click(a, UPDATE);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("：1.1\n"));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		Intent download = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(server.store.catalogue.getJSONObject("Update").getString("DownUrl"), download.getDataString());
		server.store.catalogue.getJSONObject("Update").put("Version", "1.0");
		ShadowAlertDialog.reset();
		click(a, UPDATE);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void shareSendsTheAppsSite() {
		OptionListActivity a = options();
		click(a, SHARE);
		shadowOf(Looper.getMainLooper()).idle();
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://app.builder.example/m/s2668033.aspx"));
	}

	@Test
	public void logoutEndsTheShopLogin() throws Exception {
		Store.User demo = loginAs("demo");
		demo.weshop = true;
		MyApplication.loggedIn = true;
		OptionListActivity a = options();
		click(a, LOGOUT);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		waitFor(a::isFinishing);
		assertEquals(10099, shadowOf(a).getResultCode());
		assertFalse(MyApplication.loggedIn);
		assertFalse(demo.weshop);
	}

	@Test
	public void localSettingsStartAndStopTheServiceAndSaveTheirValues() {
		LocalSettingsActivity a = Robolectric.buildActivity(LocalSettingsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		PreferenceScreen screen = a.getPreferenceScreen();
		ListView list = a.getListView();
		SharedPreferences prefs = app.getSharedPreferences(PREFS, 0);
		screen.onItemClick(list, null, 0, 0); // background notification on
		assertEquals(CheckNewService.class.getName(), shadowOf((Application) app).getNextStartedService().getComponent().getClassName());
		assertTrue(prefs.getBoolean("bgnotification", false));
		screen.onItemClick(list, null, 0, 0); // and off
		assertEquals(CheckNewService.class.getName(), shadowOf((Application) app).getNextStoppedService().getComponent().getClassName());
		assertFalse(prefs.getBoolean("bgnotification", true));
		String[] keys = { "interval", "starttime", "endtime" }, chosen = { "60", "7", "23" };
		int[] items = { 2, 7, 23 };
		for (int i = 0; i < keys.length; i++) {
			screen.onItemClick(list, null, i + 1, i + 1);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items[i]);
			ShadowAlertDialog.getLatestAlertDialog().dismiss(); // what the click posts to the dialog's window
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(chosen[i], prefs.getString(keys[i], ""));
		}
		assertEquals("60" + a.getString(R.string.minute), screen.getPreference(1).getSummary());
		assertEquals(CheckNewService.class.getName(), shadowOf((Application) app).getNextStartedService().getComponent().getClassName()); // restarted
		screen.onItemClick(list, null, 4, 4); // vibration
		assertTrue(prefs.getBoolean("vibrate", false));
	}
}
