/*
 * Fetches one page of the personal center timeline and posts either PersonalCenterRefresher or
 * PersonalCenterDismisser to the view's handler. Both the failure status and any exception lead to
 * the dismisser.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

public final class LoadFollowersTask implements Runnable
{
  final WeShopPersonalCenterView view;

  public LoadFollowersTask(WeShopPersonalCenterView view)
  {
		this.view = view;
	}

	@Override
	public final void run()
	{
		try
		{
			// The request URL is the view's action parameter with "&kid=4" appended.
			String url = WeShopPersonalCenterView.getRequestParams(view).actionParam + "&kid=4";
			// The page comes from getSharePage, and 20 is passed as the final argument.
			TimelineResult timelineresult = ZhuiApi.getHomePage(WeShopPersonalCenterView.getActivity(view), url, WeShopPersonalCenterView.getSharePage(view), 20);
			if (timelineresult.statusInfo.success)
				WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterRefresher(this, timelineresult));
			else
				WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterDismisser(this));
		}
		catch (Exception e)
		{
			WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterDismisser(this));
			e.printStackTrace();
		}
	}
}
