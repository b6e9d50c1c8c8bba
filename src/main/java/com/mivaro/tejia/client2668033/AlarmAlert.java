package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import unnamed.AlarmDismissListener;
import unnamed.AlarmOpenListener;
import unnamed.JsonObject;
import unnamed.NotificationPayload;
import unnamed.ParseException2;

/** CheckNewService 发现新内容时的提示框：“确定”带着通知数据打开首页（AlarmOpenListener），“关闭”关掉 */
public class AlarmAlert extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NotificationPayload news;
		// If the NotifyData extra cannot be parsed, the activity closes without showing any
		// dialog.
		try {
			news = new NotificationPayload(new JsonObject(getIntent().getStringExtra("NotifyData")));
		} catch (ParseException2 e) {
			finish();
			return;
		}
		// The dialog cannot be cancelled, so back does not dismiss it. Only the two buttons close
		// it.
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.app_name).setMessage(news.content)
				.setPositiveButton(R.string.ensure, new AlarmOpenListener(this, news))
				.setNegativeButton(R.string.close, new AlarmDismissListener(this)).setCancelable(false).show();
	}
}
