/*
 * When run, hands control to the home view's onLoadFinished; it keeps no state beyond the view it
 * targets.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class ShopHomeReloadRunnable implements Runnable
{
	private WeShopShopHomeView homeView;
	
	public ShopHomeReloadRunnable(WeShopShopHomeView homeView)
	{
		this.homeView = homeView;
	}

	@Override
	public final void run()
	{
		WeShopShopHomeView.onLoadFinished(this.homeView);
	}
	
}
