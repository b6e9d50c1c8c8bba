package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.RegActivity;

import java.net.URLEncoder;

/** 注册新用户（/passport/UserReg）：成功时记下登录串和用户名并以 RESULT_OK 关闭，否则在界面线程上提示 */
final class RegRequestRunnable implements Runnable {
	final RegSubmitListener parent;
	private String alias;
	private String password;
	private String phone;
	private String email;
	private String message; // 不为 null 时已回到界面线程，只提示

	RegRequestRunnable(RegSubmitListener parent, String alias, String password, String phone, String email) {
		this.parent = parent;
		this.alias = alias;
		this.password = password;
		this.phone = phone;
		this.email = email;
	}

	/**
	 * The first run sends the request. On failure it sets message and posts itself, so the second
	 * run only shows a toast.
	 */
	@Override
	public final void run() {
		RegActivity activity = this.parent.form.activity;
		if (this.message != null) {
			Toast.makeText(activity, this.message, Toast.LENGTH_LONG).show();
			return;
		}
		try {
			// URLEncoder.encode without a charset uses the platform default encoding.
			LoginResponse result = new LoginResponse(HttpClient.request(activity, UrlHelper.getAPIAddress(activity, "")
					+ "/passport/UserReg." + UrlHelper.extension + "?u=" + URLEncoder.encode(this.alias) + "&p="
					+ URLEncoder.encode(this.password) + "&phone=" + URLEncoder.encode(this.phone) + "&email="
					+ URLEncoder.encode(this.email) + UrlHelper.getCommonParams(activity), 0, false, true));
			if (result.status.success) {
				UrlHelper.loginString = result.loginString;
				SharedPreferences.Editor editor = activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				editor.putString("loginstr", result.loginString);
				editor.putString("username", this.alias);
				// Stores an empty password; only the login string and user name are kept.
				editor.putString("password", "");
				editor.commit();
				// -1 is Activity.RESULT_OK.
				activity.setResult(-1);
				activity.finish();
				return;
			}
			this.message = result.status.message;
		} catch (Exception e) {
			// String.valueOf keeps message non-null even when getMessage() is null, so the
			// reposted run shows a toast instead of sending again.
			this.message = String.valueOf(e.getMessage());
		}
		RegActivity.getHandler(activity).post(this);
	}
}
