/*
 * Deferred task that sets stored layout parameters on the home view's search box, so a size change
 * can be posted to a handler and applied on that handler's thread.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class ShopHomeParamsRunnable implements Runnable
{
	private WeShopShopHomeView homeView;
	private RelativeLayout.LayoutParams params;
	
	public ShopHomeParamsRunnable(WeShopShopHomeView homeView, RelativeLayout.LayoutParams params)
	{
		this.homeView = homeView;
		this.params = params;
	}

	@Override
	public final void run()
	{
		WeShopShopHomeView.getSearchEditText(this.homeView).setLayoutParams(this.params);
	}
	
}
