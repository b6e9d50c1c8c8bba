/*
 * Fetches one page of search results for a category, tag and keyword string, and merges them into
 * the home view's items and rows. It then updates the page number and page count and posts a
 * follow-up to the home view's handler. The follow-up is a result runnable on success, a failure
 * runnable when the response reports failure, or an error runnable when anything throws. run makes
 * a blocking network call, so it must run off the handler's thread; the posted runnables are what
 * touch the views.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

import java.net.URLEncoder;

public final class SearchItemsLoader implements Runnable
{
	final WeShopShopHomeView homeView;
	private long categoryId;
	private String tag;
	private String keywords;
	
	public SearchItemsLoader(WeShopShopHomeView homeView, long categoryId, String tag, String keywords)
	{
		this.homeView = homeView;
		this.categoryId = categoryId;
		this.tag = tag;
		this.keywords = keywords;
	}

	@Override
	public final void run()
	{
        try
        {
            BaseActivity activity = WeShopShopHomeView.getActivity(this.homeView);
            // The request uses the home view's current page number and a fixed page size of 20.
            // keywords is URL-encoded with URLEncoder's single-argument form, while tag is
            // appended as given.
            ItemListResponse itemListResponse = new ItemListResponse(HttpClient.request(activity, UrlHelper.getAPIAddress(activity, "") + "/weshop/shop/WsSearchItems." + UrlHelper.extension + "?" + WeShopShopHomeView.getPageInfo(this.homeView).actionParam + "&cid=" + categoryId + "&tag=" + tag + "&keywords=" + URLEncoder.encode(keywords) + "&CurrentPage=" + WeShopShopHomeView.getPageNumber(this.homeView) + "&PageSize=20" + UrlHelper.getCommonParams(activity), 0, true, false));
            if (itemListResponse.statusInfo.success)
            {
        		// Every successful page is appended to the shared item list, whether or not more
        		// is being loaded.
        		WeShopShopHomeView.getItems(this.homeView).addAll(itemListResponse.items);
            		// When loading more, rows are rebuilt from the whole accumulated list;
            		// otherwise they come only from this response's items, so a fresh search shows
            		// just its first page.
            		if (WeShopShopHomeView.isLoadingMore(this.homeView))
            		{
            			WeShopShopHomeView.setRows(this.homeView, WeShopShopHomeView.buildRows(this.homeView, WeShopShopHomeView.getItems(this.homeView)));
            			WeShopShopHomeView.clearLoadingMore(this.homeView, false);
            		} else
            		{
            			WeShopShopHomeView.setRows(this.homeView, WeShopShopHomeView.buildRows(this.homeView, itemListResponse.items));
            		}
            		// The page fields come from the response, so the next request asks for the
            		// page the server reported as current.
            		WeShopShopHomeView.setPageNumber(this.homeView, itemListResponse.pageInfo.currentPage);
            		WeShopShopHomeView.setPageCount(this.homeView, itemListResponse.pageInfo.pageCount);
            		// The list stops asking for more once the last page has been loaded
            		if (WeShopShopHomeView.getPageNumber(this.homeView) == WeShopShopHomeView.getPageCount(this.homeView))
            		{
            			WeShopShopHomeView.getListView(this.homeView).isLastPage = true;
            		} else
            		{
            			WeShopShopHomeView.getListView(this.homeView).isLastPage = false;
            		}
            		WeShopShopHomeView.clearLoadingMore(this.homeView, false);
            		WeShopShopHomeView.getHandler(this.homeView).post(new SearchResultUiRunnable(this));
            	}
            	else
            	{
            		final ItemListResponse result = itemListResponse;
                    WeShopShopHomeView.getHandler(this.homeView).post(new SearchFailureRunnable(this, result));
            	}
        }
        catch(Exception exception)
        {
        		// Any exception from the request, the parsing or the state updates ends here, and
        		// the only visible effect is the dialog being dismissed.
        		WeShopShopHomeView.getHandler(this.homeView).post(new SearchErrorRunnable(this));
            exception.printStackTrace();
        }
	}
	
}
