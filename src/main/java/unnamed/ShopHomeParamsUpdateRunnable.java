/*
 * Holds a layout parameter object and, when run, sets it on the home view's search box; posting it
 * applies the change later on the thread of the handler that receives it.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class ShopHomeParamsUpdateRunnable implements Runnable
{
	private WeShopShopHomeView homeView;
	private RelativeLayout.LayoutParams params;
	
	public ShopHomeParamsUpdateRunnable(WeShopShopHomeView homeView, RelativeLayout.LayoutParams params)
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
