/*
 * Applies a successful search result on the handler's thread. It dismisses the loading dialog and
 * then, on the first result, creates the product adapter from the built rows and attaches it to
 * the list. On later results it gives the new rows to the existing adapter and refreshes it.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

final class SearchResultUiRunnable implements Runnable
{
	private SearchItemsLoader loader;
	
	SearchResultUiRunnable(SearchItemsLoader loader)
	{
		this.loader = loader;
	}
	
	@Override
	public final void run()
	{
	    WeShopShopHomeView.getLoadingDialog(this.loader.homeView).dismiss();
    	if (WeShopShopHomeView.getProductAdapter(this.loader.homeView) == null)
    	{
    		WeShopShopHomeView.setProductAdapter(this.loader.homeView, new ShopHomeListAdapter(this.loader.homeView, WeShopShopHomeView.getActivity(this.loader.homeView), WeShopShopHomeView.getRows(this.loader.homeView)));
    		WeShopShopHomeView.getListView(this.loader.homeView).setAdapter(WeShopShopHomeView.getProductAdapter(this.loader.homeView));
        }
        else
        {
    		WeShopShopHomeView.getProductAdapter(this.loader.homeView).setItems(WeShopShopHomeView.getRows(this.loader.homeView));
    		WeShopShopHomeView.getProductAdapter(this.loader.homeView).notifyDataSetChanged();
        	// The submitted flag set by the search action is cleared only on this path, after the
        	// existing adapter has shown the new rows.
        	if (WeShopShopHomeView.isSearchSubmitted(this.loader.homeView))
        	{
        		WeShopShopHomeView.setSearchSubmitted(this.loader.homeView, false);
            }
        }		
	}
}
