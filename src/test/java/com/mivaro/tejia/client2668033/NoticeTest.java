package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Notices: the notice dialog at the start (/utility/Notify) and the new-content service (/apns/CheckNew) with its alert. */
public class NoticeTest extends AppTest {
	@Test
	public void theStartShowsTheServersNoticeAndRemembersItWhenDismissed() throws Exception {
		// The notice dialog's message is the first notice's Title. Choosing "notremind" stores its
		// ID as NotifyLastID in the "login" preferences.
		startApp();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		JSONObject notice = server.store.cat("Notices").getJSONObject(0);
		assertEquals(notice.getString("Title"), shadowOf(d).getMessage());
		assertEquals(app.getString(R.string.notremind), d.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(notice.getString("ID"), app.getSharedPreferences("login", 0).getString("NotifyLastID", ""));
	}

	@Test
	public void theStartRunsTheNoticeServiceWhichAlertsANewNoticeAndTheAlertOpensIt() throws Exception {
		loginAs("demo");
		// A 0 to 24 window spans every hour, so the check is not skipped for the hour the test
		// runs at.
		app.getSharedPreferences(PREFS, 0).edit().putString("starttime", "0").putString("endtime", "24").commit();
		startApp(); // with a saved login (BackgroundNotification 1)
		Intent started = shadowOf((Application) app).getNextStartedService();
		assertEquals(CheckNewService.class.getName(), started.getComponent().getClassName());
		while (shadowOf((Application) app).getNextStartedActivity() != null);
		// Changed in the server's data before the service asks, so the alert and the intent it
		// opens carry ZhuiType 2 and ZhuiID 1.
		JSONObject notice = server.store.cat("Notices").getJSONObject(0).put("ZhuiType", 2).put("ZhuiID", 1);
		// Built with the very intent startApp sent, because Robolectric records started services
		// but does not run them.
		ServiceController<CheckNewService> service = Robolectric.buildService(CheckNewService.class, started).create().startCommand(0, 1);
		waitFor(() -> shadowOf((Application) app).peekNextStartedActivity() != null);
		service.destroy();
		Intent alert = shadowOf((Application) app).getNextStartedActivity();
		assertEquals(AlarmAlert.class.getName(), alert.getComponent().getClassName());
		// The service remembers the alerted notice as NewLastID.
		assertEquals(notice.getString("ID"), app.getSharedPreferences(PREFS, 0).getString("NewLastID", ""));
		AlarmAlert a = Robolectric.buildActivity(AlarmAlert.class, alert).setup().get();
		assertEquals(notice.getString("Title"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(main.class.getName(), open.getComponent().getClassName());
		assertEquals(2, open.getIntExtra("ZhuiType", 0));
		assertEquals(1, open.getIntExtra("ZhuiID", 0));
		while (shadowOf(a).getNextStartedActivityForResult() != null); // (the start just checked is listed there too)
		main m = Robolectric.buildActivity(main.class, open).setup().get(); // the home opens the notice's entry (ZID 1)
		waitFor(() -> shadowOf(m).peekNextStartedActivityForResult() != null);
		assertEquals(101, shadowOf(m).getNextStartedActivityForResult().intent.getIntExtra("ActionID", 0));
	}
}
