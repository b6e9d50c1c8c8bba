package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

/** 取消关注成功：粉丝数减一、按钮改回"关注TA" */
final class UnfollowUpdateRunnable implements Runnable {
	private UnfollowTask owner;
	private FollowStatus result;

	UnfollowUpdateRunnable(UnfollowTask owner, FollowStatus result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void run() {
		UserProfile user = WeShopPersonalCenterView.getUserInfo(owner.view);
		BaseActivity activity = WeShopPersonalCenterView.getActivity(owner.view);
		user.isFollowing = false;
		// The old follow action is kept when the response carries none.
		if (result.follow != null)
			user.follow = result.follow;
		// The stored count is decremented before it is shown, e.g. 10 becomes 9 and the text is
		// the followers label, a space and 9.
		WeShopPersonalCenterView.getFansCountView(owner.view).setText(activity.getResources().getString(R.string.followers) + " " + --user.followers);
		WeShopPersonalCenterView.getFollowText(owner.view).setText(activity.getResources().getString(R.string.following) + "TA");
	}
}
