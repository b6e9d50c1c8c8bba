package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

/** 个人中心：取消关注TA，成功后粉丝数减一、按钮改回"关注TA" */
public final class UnfollowTask implements Runnable {
	final WeShopPersonalCenterView view;

	public UnfollowTask(WeShopPersonalCenterView view) {
		this.view = view;
	}

	public final void run() {
		try {
			final UserProfile user = WeShopPersonalCenterView.getUserInfo(view);
			final BaseActivity activity = WeShopPersonalCenterView.getActivity(view);
			final FollowStatus result = ZhuiApi.unfollowUser(activity, user.unFollow.actionParam);
			if (result.statusInfo.success)
				WeShopPersonalCenterView.getHandler(view).post(new Runnable() {
					public void run() {
						user.isFollowing = false;
						if (result.follow != null)
							user.follow = result.follow;
						WeShopPersonalCenterView.getFansCountView(view).setText(activity.getResources().getString(R.string.followers) + " " + --user.followers);
						WeShopPersonalCenterView.getFollowText(view).setText(activity.getResources().getString(R.string.following) + "TA");
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
