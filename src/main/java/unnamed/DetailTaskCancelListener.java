/*
 * Cancels the detail page's login-check and cart-count tasks when run.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailTaskCancelListener implements ActionCallback {
	private WeShopDetailPageView detailView;

	public DetailTaskCancelListener(WeShopDetailPageView shopDetailView) {
		detailView = shopDetailView;
	}

	@Override
	public final void run() {
		// Each task is checked for null because DetailPageLoadStarter creates it only when its
		// condition holds.
		if (WeShopDetailPageView.getLoginCheckTask(detailView) != null) {
			WeShopDetailPageView.getLoginCheckTask(detailView).cancel(true);
		}
		if (WeShopDetailPageView.getCartCountTask(detailView) != null) {
			WeShopDetailPageView.getCartCountTask(detailView).cancel(true);
		}

	}
}
