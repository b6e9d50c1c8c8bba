package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.main;

/** 自动注册（/passport/UserAutoReg）：服务器分配用户名和密码，记下登录串；从首页启动时注册完才接着加载 */
public final class AutoRegTask2 extends AsyncTask<String, Void, String> {
	private Activity activity;

	public AutoRegTask2(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final String doInBackground(String... params) {
		try {
			JsonObject json = HttpClient.request(activity, UrlHelper.getAPIAddress(activity, "") + "/passport/UserAutoReg."
					+ UrlHelper.extension + "?" + UrlHelper.getCommonParams(activity), 0, false, true);
			LoginResponse result = new LoginResponse(json);
			if (!result.status.success) {
				return result.status.message;
			}
			UrlHelper.loginString = result.loginString;
			SharedPreferences.Editor editor = activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
			editor.putString("loginstr", result.loginString);
			editor.putString("username", json.has("UserName") ? json.getString("UserName") : "");
			editor.putString("password", json.has("PassWord") ? json.getString("PassWord") : "");
			// commit() writes synchronously on this background thread, so the login values are on
			// disk before onPostExecute runs.
			editor.commit();
			main.loggedIn = true;
			return null;
		} catch (Exception e) {
			// String.valueOf turns a null message into "null", so the failure path is still taken.
			return String.valueOf(e.getMessage());
		}
	}

	@Override
	protected final void onPostExecute(String error) {
		if (error != null) {
			Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
		}
		if (activity instanceof main) {
			main.getLatch().countDown();
		}
	}
}
