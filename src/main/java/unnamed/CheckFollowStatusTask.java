/*
 * Sends a follow request for the user shown in the personal center. On success it posts
 * FollowStatusUpdateRunnable to the view's handler so the labels change there; failures only print
 * a stack trace.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

public final class CheckFollowStatusTask implements Runnable
{
  final WeShopPersonalCenterView view;
  public CheckFollowStatusTask(WeShopPersonalCenterView view)
  {
		this.view = view;
	}
	
	@Override
	public final void run()
	{
		try
		{
			FollowStatus result = ZhuiApi.followUser(WeShopPersonalCenterView.getActivity(view), WeShopPersonalCenterView.getUserInfo(view).follow.actionParam);
			// When the status is not successful, nothing is posted and the screen stays unchanged.
			if (result.statusInfo.success)
				WeShopPersonalCenterView.getHandler(view).post(new FollowStatusUpdateRunnable(this, result));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
