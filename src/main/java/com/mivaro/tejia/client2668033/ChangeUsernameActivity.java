package com.mivaro.tejia.client2668033;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.net.URLEncoder;

import unnamed.HttpClient;
import unnamed.HttpRequestTask;
import unnamed.UrlHelper;

/** 修改用户名（/passport/UserNameEdit）：成功后记下新用户名并关闭 */
public class ChangeUsernameActivity extends BaseActivity implements View.OnClickListener {
	private EditText nameField;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View form = View.inflate(this, R.layout.cname, null);
		mainView.addView(form, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		nameField = (EditText) form.findViewById(R.id.newname);
		// Starts with the stored user name, or empty when none is saved.
		nameField.setText(getSharedPreferences("login", Context.MODE_PRIVATE).getString("username", ""));
		form.findViewById(R.id.mnameconfirm).setOnClickListener(this);
		setTitleAndAdapter(getString(R.string.changeusername), null);
	}

	@Override
	public void onClick(View v) {
		String name = nameField.getText().toString().trim();
		// A blank or whitespace-only name sends no request.
		if (!name.equals(""))
			new NameChangeTask(this, name).execute();
	}

	private static final class NameChangeTask extends AsyncTask<Void, Void, String> {
		private ChangeUsernameActivity activity;
		private String name;
		/**
		 * Set in doInBackground and read in onPostExecute. AsyncTask runs the second only after
		 * the first has finished.
		 */
		private boolean success;

		NameChangeTask(ChangeUsernameActivity activity, String name) {
			this.activity = activity;
			this.name = name;
		}

		@Override
		protected String doInBackground(Void... params) {
			try {
				// The name is URL-encoded so spaces and non-ASCII letters survive in the query
				// string.
				HttpRequestTask result = new HttpRequestTask(HttpClient.request(activity, UrlHelper.getAPIAddress(activity, "")
						+ "/passport/UserNameEdit." + UrlHelper.extension + "?NewUserName=" + URLEncoder.encode(name)
						+ UrlHelper.getCommonParams(activity), 0, false, true));
				success = result.statusInfo.success;
				return result.statusInfo.message;
			} catch (Exception e) {
				// Any failure becomes the toast text. success stays false, so the stored name is
				// kept and the screen stays open.
				return e.getMessage();
			}
		}

		@Override
		protected void onPostExecute(String message) {
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
			if (success) {
				// The stored name changes only after the server reports success.
				activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("username", name).commit();
				activity.finish();
			}
		}
	}
}
