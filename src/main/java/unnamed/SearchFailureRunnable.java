/*
 * Posted to the home view's handler when the server reports failure. It dismisses the loading
 * dialog and shows the response's status message in an error dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

final class SearchFailureRunnable implements Runnable
{
	private SearchItemsLoader loader;
	private ItemListResponse result;
	
	SearchFailureRunnable(SearchItemsLoader loader, ItemListResponse result)
	{
		this.loader = loader;
		this.result = result;
	}
	
	@Override
	public final void run()
	{
	    WeShopShopHomeView.getLoadingDialog(this.loader.homeView).dismiss();
    	WeShopShopHomeView.showErrorDialog(this.loader.homeView, WeShopShopHomeView.getActivity(this.loader.homeView), result.statusInfo.message);
    	// If no product adapter exists yet, the list is left with no adapter at all.
    	if (WeShopShopHomeView.getProductAdapter(this.loader.homeView) == null)
    		WeShopShopHomeView.getListView(this.loader.homeView).setAdapter(null);
	}
}
