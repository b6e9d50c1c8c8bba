/*
 * Runnable that calls the home view's onLoadFinished when run, so that call can be posted to a
 * handler.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class ShopHomeRefreshRunnable implements Runnable
{
	private WeShopShopHomeView homeView;
	public ShopHomeRefreshRunnable(WeShopShopHomeView homeView)
	{
		this.homeView = homeView;
	}
	
	@Override
	public final void run()
	{
		WeShopShopHomeView.onLoadFinished(this.homeView);
	}
	
}
