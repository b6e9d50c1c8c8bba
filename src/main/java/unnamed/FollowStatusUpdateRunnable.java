/*
 * Applies a successful follow result on the handler's thread. It marks the user as followed, bumps
 * and shows the follower count, and switches the follow button text.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

final class FollowStatusUpdateRunnable implements Runnable
{
  private CheckFollowStatusTask owner;
  private FollowStatus result;
  
  FollowStatusUpdateRunnable(CheckFollowStatusTask checkFollowStatusTask, FollowStatus result)
  {
		owner = checkFollowStatusTask;
		this.result = result;
	}
	
	@Override
	public final void run()
	{
		WeShopPersonalCenterView.getUserInfo(owner.view).isFollowing = true;
		// The pre-increment updates the stored count before it is shown: for 41 followers, the
		// label becomes the followers string, a space, then 42.
		WeShopPersonalCenterView.getFansCountView(owner.view).setText(WeShopPersonalCenterView.getActivity(owner.view).getResources().getString(R.string.followers) + " " + ++WeShopPersonalCenterView.getUserInfo(owner.view).followers);
		WeShopPersonalCenterView.getFollowText(owner.view).setText(WeShopPersonalCenterView.getActivity(owner.view).getResources().getString(R.string.shopremovefollow));
		// The existing unFollow value is kept when the response carries none.
		if (result.unFollow != null)
			WeShopPersonalCenterView.getUserInfo(owner.view).unFollow = result.unFollow;
	}
}
