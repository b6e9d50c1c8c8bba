/*
 * Posted to the home view's handler when loading search results throws; it only dismisses the
 * loading dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

final class SearchErrorRunnable implements Runnable
{
	private SearchItemsLoader loader;
	
	SearchErrorRunnable(SearchItemsLoader loader)
	{
		this.loader = loader;
	}
	
	@Override
	public final void run()
	{
	    WeShopShopHomeView.getLoadingDialog(this.loader.homeView).dismiss();			
	}
}
