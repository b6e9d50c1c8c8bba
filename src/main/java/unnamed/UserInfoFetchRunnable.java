/*
 * Fetches the user center data on a background thread. On success it posts UserInfoUpdateRunnable
 * to the view's handler; a failed status is dropped silently, and exceptions are only printed.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

final class UserInfoFetchRunnable implements Runnable {
	
	/**
	 * Gives access to the view through its userInfoView field.
	 */
	final UserInfoActivityResultListener listener;

	UserInfoFetchRunnable(UserInfoActivityResultListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		try {
			MyHomeInfo myHome = ZhuiApi
					.getUserCenter(WeShopUserInfoView.getActivity(listener.userInfoView));
			if (myHome.statusInfo.success) {
				WeShopUserInfoView.getHandler(listener.userInfoView).post(
						new UserInfoUpdateRunnable(this, myHome));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
