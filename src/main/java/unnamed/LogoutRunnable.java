/*
 * Sends the logout request on a background thread and posts the outcome to the activity's handler,
 * because the result runnables touch views and dialogs. The StatusInfo object of the reply decides
 * success. A failed status and any exception both lead to LogoutFailRunnable, so the progress
 * dialog is dismissed on every path.
 */
package unnamed;

import com.mivaro.tejia.client2668033.OptionListActivity;

final class LogoutRunnable implements Runnable {
	final LogoutConfirmListener parent;

	LogoutRunnable(LogoutConfirmListener paramAnonymousLogoutConfirmListener) {
		this.parent = paramAnonymousLogoutConfirmListener;
	}

	@Override
	public final void run() {
		try {
			OptionListActivity localActivity = this.parent.parent.host.activity;
			String str = UrlHelper.getAPIAddress(localActivity, "") + "/weshop/login/WsUserLogout."
					+ UrlHelper.extension + "?" + UrlHelper.getCommonParams(localActivity);
			StatusResult localStatusResult = new StatusResult(
					HttpClient.request(localActivity, str, 0, true, false).getJsonObject("StatusInfo"));
			if (localStatusResult.success) {
				this.parent.parent.host.activity.handler.post(new LogoutSuccessRunnable(this));
				return;
			}
			this.parent.parent.host.activity.handler.post(new LogoutFailRunnable(this));
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
			this.parent.parent.host.activity.handler.post(new LogoutFailRunnable(this));
		}
	}
}
