/*
 * Background step that asks the WsUserLoginSendPhoneCode endpoint for a login code for the typed
 * phone number, then reads the StatusInfo object of the reply.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopLoginView;

final class SendCodeTask implements Runnable {
	final SendCodeClickListener parent;

	SendCodeTask(SendCodeClickListener listener) {
		super();

		parent = listener;
	}

	public final void run() {
		try {
			BaseActivity activity = WeShopLoginView.getActivity(parent.view);
			String phone = WeShopLoginView.getPhoneInput(parent.view).getText().toString();
			String baseUrl = UrlHelper.getAPIAddress(activity, "");
			String url = baseUrl
					+ "/weshop/login/WsUserLoginSendPhoneCode." + UrlHelper.extension + "?phone=" + phone
					+ UrlHelper.getCommonParams(activity);

			StatusResult result = new StatusResult(HttpClient.request(activity, url, 0, true, false)
					.getJsonObject("StatusInfo"));

			// Only failure is reported, through SendCodeResultTask; on success nothing is posted,
			// since the countdown is already running.
			if (!result.success) {
				WeShopLoginView.getHandler(parent.view).post(new SendCodeResultTask(this, result));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
