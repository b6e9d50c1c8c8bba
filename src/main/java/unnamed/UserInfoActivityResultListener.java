/*
 * Reacts when resultCode is 60234, the value CityFetchRunnable also uses when starting an
 * activity. A result of 10099 with the isFromUserInfo extra set closes the user info activity.
 * Separately, the value stored by UserInfoActionClickListener selects the follow-up: 232 refreshes
 * the view, and 200009 reloads the user center data on a background thread.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class UserInfoActivityResultListener implements
		ActivityResultHandler {

	/**
	 * Read by UserInfoFetchRunnable and UserInfoUpdateRunnable to reach the view.
	 */
	final WeShopUserInfoView userInfoView;

	public UserInfoActivityResultListener(WeShopUserInfoView userInfoView) {
		this.userInfoView = userInfoView;
	}

	@Override
	public final void onResult(int resultCode, int result, Intent data) {
		if (resultCode == 60234) {
			if (result == 10099 && data != null
					&& data.getBooleanExtra("isFromUserInfo", false)) {
				WeShopUserInfoView.getActivity(userInfoView).finish();
			}
			// These checks are not exclusive of the finish above; they still run after it.
			if (WeShopUserInfoView.getScrollOffset(userInfoView) == 232) {
				WeShopUserInfoView.refresh(userInfoView);
			}
			if (WeShopUserInfoView.getScrollOffset(userInfoView) == 200009) {
				(new Thread(new UserInfoFetchRunnable(this))).start();
			}
		}
	}

}
