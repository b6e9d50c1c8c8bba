package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

/** 个人中心：取消关注TA，成功后粉丝数减一、按钮改回"关注TA" */
public final class UnfollowTask implements Runnable {
	final WeShopPersonalCenterView view;

	public UnfollowTask(WeShopPersonalCenterView view) {
		this.view = view;
	}

	/**
	 * Runs off the UI thread. Only a successful status posts the UI update; a failed status or an
	 * exception leaves the screen as it was.
	 */
	public final void run() {
		try {
			final UserProfile user = WeShopPersonalCenterView.getUserInfo(view);
			final BaseActivity activity = WeShopPersonalCenterView.getActivity(view);
			// actionParam becomes the whole query of the unfollow request.
			final FollowStatus result = ZhuiApi.unfollowUser(activity, user.unFollow.actionParam);
			if (result.statusInfo.success)
				WeShopPersonalCenterView.getHandler(view).post(new UnfollowUpdateRunnable(this, result));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
