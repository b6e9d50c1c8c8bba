/*
 * Runs the personal center view's updateRefreshTime for the view it was given.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

public final class InitPersonalCenterTask implements Runnable
{
	private WeShopPersonalCenterView view;
	
	public InitPersonalCenterTask(WeShopPersonalCenterView view)
	{
		this.view = view;
	}
	
	@Override
	public final void run()
	{
		WeShopPersonalCenterView.updateRefreshTime(view);
	}
}
