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
		WeShopPersonalCenterView.getHolder(owner.view).followed = true;
		WeShopPersonalCenterView.getFollowersView(owner.view).setText(WeShopPersonalCenterView.getActivity(owner.view).getResources().getString(R.string.followers) + " " + ++WeShopPersonalCenterView.getHolder(owner.view).followerCount);
		WeShopPersonalCenterView.getUnfollowView(owner.view).setText(WeShopPersonalCenterView.getActivity(owner.view).getResources().getString(R.string.shopremovefollow));
		if (result.unFollow != null)
			WeShopPersonalCenterView.getHolder(owner.view).unfollowUrl = result.unFollow;
	}
}
