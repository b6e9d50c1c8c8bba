/*
 * Applies a fetched timeline to the user info screen; it runs on the main thread through the
 * view's handler. It stores the timeline on the view first. When both the timeline and its line
 * exist, it shows the friend dynamic area and renders the line with the line's type; otherwise it
 * hides the area.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

final class UserInfoUpdateRunnable implements Runnable {

	private UserInfoFetchRunnable fetchTask;
	
	private MyHomeInfo result;

	UserInfoUpdateRunnable(UserInfoFetchRunnable fetchTask, MyHomeInfo result) {
		this.fetchTask = fetchTask;
		this.result = result;
	}
	
	@Override
	public final void run() {
		WeShopUserInfoView.setDynamicInfo(fetchTask.listener.userInfoView,
				result.timeline);
		// Reads back the stored value, so a null timeline hides the area instead of failing on
		// .line.
		if (WeShopUserInfoView.getDynamicInfo(fetchTask.listener.userInfoView) != null
				&& WeShopUserInfoView.getDynamicInfo(fetchTask.listener.userInfoView).line != null) {
			WeShopUserInfoView.getFriendDynamicLayout(fetchTask.listener.userInfoView).setVisibility(
					View.VISIBLE);
			fetchTask.listener.userInfoView.renderDynamic(
					WeShopUserInfoView.getDynamicInfo(fetchTask.listener.userInfoView).line,
					WeShopUserInfoView.getDynamicInfo(fetchTask.listener.userInfoView).line.type);
		} else {
			WeShopUserInfoView.getFriendDynamicLayout(fetchTask.listener.userInfoView).setVisibility(
					View.GONE);
		}
	}

}
