package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailTaskCancelListener implements ActionCallback {
	private WeShopDetailPageView detailView;

	public DetailTaskCancelListener(WeShopDetailPageView shopDetailView) {
		detailView = shopDetailView;
	}

	@Override
	public final void run() {
		if (WeShopDetailPageView.getShopDetailLoader(detailView) != null) {
			WeShopDetailPageView.getShopDetailLoader(detailView).cancel(true);
		}
		if (WeShopDetailPageView.getDataProvider(detailView) != null) {
			WeShopDetailPageView.getDataProvider(detailView).cancel(true);
		}

	}
}
