/*
 * Starts the detail page's background loads when cleanup() is called. It starts a CartCountTask
 * when the page has a cart count view and the shop uses a cart, and a LoginCheckTask when the app
 * is not logged in. Both tasks are stored on the detail view, where DetailTaskCancelListener finds
 * and cancels them.
 */
package unnamed;

import android.os.Build;

import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DetailPageLoadStarter implements Cleanable {
	private WeShopDetailPageView detailView;
	private ItemDetailResponse pageData;
	/**
	 * Shared by every instance; with an unbounded LinkedBlockingQueue the ThreadPoolExecutor keeps
	 * to its three core threads and queues further tasks instead of growing toward 100.
	 */
	private static final ThreadPoolExecutor LOAD_EXECUTOR = new ThreadPoolExecutor(3, 100, 0,
			TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

	public DetailPageLoadStarter(WeShopDetailPageView weShopDetailPageView,
			ItemDetailResponse pageInfo) {
		detailView = weShopDetailPageView;
		pageData = pageInfo;
	}

	@Override
	public final void cleanup() {
		if (WeShopDetailPageView.getCartCountView(detailView) != null
				&& pageData.ownerShop.useShopCart) {
			// The task is stored on the view before it is run, so a later cancel can reach it.
			WeShopDetailPageView.setCartCountTask(detailView, new CartCountTask(WeShopDetailPageView.getActivity(detailView),
					WeShopDetailPageView.getCartCountView(detailView), null));
			// From Honeycomb on, tasks run on the shared pool; older API levels use plain
			// execute().
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				WeShopDetailPageView.getCartCountTask(detailView).executeOnExecutor(
						LOAD_EXECUTOR);
			} else {
				WeShopDetailPageView.getCartCountTask(detailView).execute();
			}

		}
		
		if(!MyApplication.loggedIn)
		{
			WeShopDetailPageView.setLoginCheckTask(detailView, new LoginCheckTask(WeShopDetailPageView.getActivity(detailView)));
			if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.HONEYCOMB)
			{
				WeShopDetailPageView.getLoginCheckTask(detailView).executeOnExecutor(LOAD_EXECUTOR);
			}
			else
			{
				WeShopDetailPageView.getLoginCheckTask(detailView).execute();
			}
		}
	}
}
