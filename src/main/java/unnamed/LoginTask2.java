/*
 * Background login step. It reads the phone and code from the login view, sends them to the
 * WsUserLoginByPhone endpoint, and posts LoginSuccessTask or LoginFailTask to the view's handler,
 * depending on the returned status.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.view.WeShopLoginView;

final class LoginTask2 implements Runnable {
	final LoginClickListener2 parent;

	LoginTask2(LoginClickListener2 listener) {
		super();

		parent = listener;
	}

	public final void run() {
		try {
			BaseActivity activity = WeShopLoginView.getActivity(parent.view);
			String phone = WeShopLoginView.getPhoneInput(parent.view).getText().toString();
			String code = WeShopLoginView.getCodeInput(parent.view).getText().toString();
			String baseUrl = UrlHelper.getAPIAddress(activity, "");
			// Phone and code go into the query exactly as typed, followed by the common parameters
			// from UrlHelper.
			String url = baseUrl + "/weshop/login/WsUserLoginByPhone." + UrlHelper.extension + "?phone=" + phone
					+ "&code=" + code + UrlHelper.getCommonParams(activity);
			UserLoginInfo result = new UserLoginInfo(HttpClient.request(activity, url, 0, true, false));

			if (result.statusInfo.success) {
				// The shared logged-in flag is set from isWeshopUser before the success task is
				// posted, so it is already set when that task finishes the activity.
				MyApplication.loggedIn = result.isWeshopUser;
				WeShopLoginView.getHandler(parent.view).post(new LoginSuccessTask(this, result));
			} else {
				WeShopLoginView.getHandler(parent.view).post(new LoginFailTask(this, result));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
