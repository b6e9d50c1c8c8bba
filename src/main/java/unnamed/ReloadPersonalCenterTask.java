/*
 * Runs the personal center view's updateRefreshTime for the view it was given.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

public final class ReloadPersonalCenterTask implements Runnable
{
	private WeShopPersonalCenterView view;
	public ReloadPersonalCenterTask(WeShopPersonalCenterView view)
	{
		this.view = view;
	}
	
	@Override
	public final void run()
	{
		WeShopPersonalCenterView.updateRefreshTime(view);
	}
}
