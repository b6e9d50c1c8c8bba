package com.mivaro.tejia.client2668033;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Vibrator;

import java.util.Calendar;

import unnamed.HttpClient;
import unnamed.JsonObject;
import unnamed.NotificationPayload;
import unnamed.PrefsStore;
import unnamed.UrlHelper;
import unnamed.ZhuiApi;

/**
 * 后台检查新内容（推送方式 http）：在通知时段里（starttime 到 endtime 点）每隔 interval 分钟问
 * /apns/CheckNew（带上次的 NewLastID），有新内容时按设置振动并弹出 AlarmAlert。
 */
public class CheckNewService extends Service implements Runnable {
	private Thread thread;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Repeated start commands reuse the running loop instead of starting a second thread.
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
		// If the system kills the service, it restarts it.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (thread != null)
			thread.interrupt();
		thread = null;
	}

	public void run() {
		PrefsStore prefs = new PrefsStore(getSharedPreferences("com.mivaro.tejia.client2668033_preferences", Context.MODE_PRIVATE));
		try {
			while (true) {
				int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
				// The window includes the start hour and excludes the end hour: with 8 and 22,
				// checks run from 8:00 to 21:59. If start is not below end, nothing is checked.
				if (hour >= Integer.parseInt(prefs.getString("starttime", "8"))
						&& hour < Integer.parseInt(prefs.getString("endtime", "22")))
					checkNew(prefs);
				// Sleeps whether or not a check ran. With the default of 30 this is 30 * 60000 =
				// 1,800,000 ms.
				Thread.sleep(Integer.parseInt(prefs.getString("interval", "30")) * 60000L);
			}
		} catch (InterruptedException e) {
			ZhuiApi.logDebug("CheckNewService", "stopped");
		}
	}

	private void checkNew(PrefsStore prefs) {
		try {
			String lastId = prefs.getString("NewLastID", "0");
			JsonObject json = HttpClient.request(this, UrlHelper.getAPIAddress(this, "") + "/apns/CheckNew."
					+ UrlHelper.extension + "?LastID=" + lastId + UrlHelper.getCommonParams(this), 0, false, true);
			NotificationPayload news = new NotificationPayload(json);
			// Only an id above the stored one, with non-empty content, counts. Repeated or older
			// ids are ignored.
			if (news.newLastId <= Long.parseLong(lastId) || news.content.equals(""))
				return;
			// Stored before the alert is shown, so the same item never triggers it twice.
			prefs.putString("NewLastID", String.valueOf(news.newLastId));
			if (prefs.getBoolean("vibrate"))
				((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(1000L);
			Intent alert = new Intent(this, AlarmAlert.class);
			// Required to start an activity from a service context.
			alert.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			alert.putExtra("NotifyData", json.toString());
			startActivity(alert);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
