package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.tejia.client2668033.view.ActionView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;
import unnamed.ActionUploadView;

/** The option list ("更多": notice settings, update check, share, about, the settings form, logout) and the local notification settings. */
public class OptionsTest extends AppTest {
	/**
	 * Row 0 comes before the notice settings. Row 6, logout, exists only with the shop login,
	 * which makes 7 rows.
	 */
	private static final int NOTIFY = 1, UPDATE = 2, SHARE = 3, ABOUT = 4, SETTINGS = 5, LOGOUT = 6; // with the notice settings row (BackgroundNotification 1)

	private OptionListActivity options() {
		return Robolectric.buildActivity(OptionListActivity.class, new Intent().putExtra("isExtends", true)).setup().get();
	}

	private static void click(OptionListActivity a, int row) {
		// Clicks the row view itself, so the row's own click listener runs rather than a list item
		// listener.
		a.listView.getAdapter().getView(row, null, a.listView).performClick();
	}

	@Test
	public void aboutShowsAccountAndVersionAndOpensAccountManagement() {
		loginAs("demo");
		OptionListActivity a = options();
		assertEquals(6, a.listView.getAdapter().getCount()); // no logout row while not logged in to the shop
		click(a, ABOUT);
		String about = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// Each value follows a full-width colon and ends its line.
		assertTrue(about, about.contains("：demo\n") && about.contains("：1.0\n"));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(ManageAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void updateCheckOffersTheNewerVersionOrSaysThereIsNone() throws Exception {
		OptionListActivity a = options();
		click(a, UPDATE);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The catalogue offers 1.1, newer than the app's 1.0, so the dialog offers the download.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("：1.1\n"));
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		Intent download = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(server.store.catalogue.getJSONObject("Update").getString("DownUrl"), download.getDataString());
		// Equal to the app's version, so the second check finds nothing newer.
		server.store.catalogue.getJSONObject("Update").put("Version", "1.0");
		// Clears the first dialog, so the null check below concerns only the second update check.
		ShadowAlertDialog.reset();
		click(a, UPDATE);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void shareSendsTheAppsSite() throws Exception {
		OptionListActivity a = options();
		click(a, SHARE);
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null); // ShareTextTask runs in the background
		// The started activity is a chooser; the SEND intent sits in its EXTRA_INTENT.
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://app.builder.example/m/s2668033.aspx"));
	}

	@Test
	public void logoutEndsTheShopLogin() throws Exception {
		Store.User demo = loginAs("demo");
		// Both flags stand for the shop login, which adds the logout row.
		demo.weshop = true;
		MyApplication.loggedIn = true;
		OptionListActivity a = options();
		click(a, LOGOUT);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		waitFor(a::isFinishing);
		// 10099 is the result the logout hands back to its caller.
		assertEquals(10099, shadowOf(a).getResultCode());
		assertFalse(MyApplication.loggedIn);
		assertFalse(demo.weshop);
	}

	@Test
	public void theSettingsRowOpensTheSettingsFormWhosePictureIsChosenInTheFileList() throws Exception {
		// A real 4 × 4 PNG under the files dir, so the file list has a path to walk and the form
		// something to encode.
		File file = new File(app.getFilesDir(), "pics/me.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		OptionListActivity a = options();
		click(a, SETTINGS);
		BaseActivity form = next(a, BaseActivity.class);
		waitFor(() -> ActionView.isLoaded(screen(form)));
		LinearLayout fields = ActionView.getContainer(screen(form));
		((EditText) fields.getChildAt(1)).setText("小王");
		ActionUploadView picture = (ActionUploadView) fields.getChildAt(3);
		picture.uploadLayout.performClick();
		FileListActivity files = next(form, FileListActivity.class);
		// Walks from the root one path name at a time, finding each row by its item, so row order
		// does not matter. The last click picks the file.
		for (String name : file.getPath().substring(1).split("/")) {
			int row = 0;
			while (!files.listView.getAdapter().getItem(row).equals(name)) row++;
			files.listView.getAdapter().getView(row, null, files.listView).performClick();
		}
		assertEquals(files.getString(R.string.warnstring4), dialogMessage());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(files.isFinishing());
		// Robolectric does not deliver activity results, so the file list's result is handed to
		// the form here.
		shadowOf(form).receiveResult(files.getIntent(), shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
		assertEquals(View.VISIBLE, picture.selectLayout.getVisibility());
		((LinearLayout) fields.getChildAt(4)).getChildAt(0).performClick();
		assertEquals("设置已保存", confirm(form));
		JSONObject post = server.store.actionPosts.get(0);
		assertEquals("小王", post.get("NickName"));
		assertTrue(post.getString("Avatar").startsWith("/9j/")); // the picture as a Base64 JPEG
	}

	@Test
	public void theNoticeSettingsRowOpensTheLocalSettingsWhichStopAndStartTheServiceAndSaveTheirValues() {
		OptionListActivity options = options();
		click(options, NOTIFY);
		LocalSettingsActivity a = Robolectric.buildActivity(LocalSettingsActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
		// Lets the preference screen finish building before its items are clicked.
		shadowOf(Looper.getMainLooper()).idle();
		PreferenceScreen screen = a.getPreferenceScreen();
		ListView list = a.getListView();
		SharedPreferences prefs = app.getSharedPreferences(PREFS, 0);
		// Position 0 is the background notification switch; turning it off stops the service.
		screen.onItemClick(list, null, 0, 0); // background notification (on by default) off
		assertEquals(CheckNewService.class.getName(), shadowOf((Application) app).getNextStoppedService().getComponent().getClassName());
		assertFalse(prefs.getBoolean("bgnotification", true));
		screen.onItemClick(list, null, 0, 0); // and on
		assertEquals(CheckNewService.class.getName(), shadowOf((Application) app).getNextStartedService().getComponent().getClassName());
		assertTrue(prefs.getBoolean("bgnotification", false));
		String[] keys = { "interval", "starttime", "endtime" }, chosen = { "60", "7", "23" };
		// The hour lists start at 0, so item 7 is hour 7 and item 23 is hour 23. Interval item 2
		// is "60".
		int[] items = { 2, 7, 23 };
		for (int i = 0; i < keys.length; i++) {
			// Interval, start and end times sit at positions 1 to 3, after the switch.
			screen.onItemClick(list, null, i + 1, i + 1);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(items[i]);
			ShadowAlertDialog.getLatestAlertDialog().dismiss(); // what the click posts to the dialog's window
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(chosen[i], prefs.getString(keys[i], ""));
		}
		// The interval's summary shows the saved value with the minute unit.
		assertEquals("60" + a.getString(R.string.minute), screen.getPreference(1).getSummary());
		assertEquals(CheckNewService.class.getName(), shadowOf((Application) app).getNextStartedService().getComponent().getClassName()); // restarted
		screen.onItemClick(list, null, 4, 4); // vibration
		assertTrue(prefs.getBoolean("vibrate", false));
	}
}
