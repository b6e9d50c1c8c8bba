/*
 * Restarts loading the page when its close callback fires, by calling the page view's startLoad
 * with the view and its host activity.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

public final class CommodityDetailUpdateListener implements CloseCallback {
	private CommodityDetailPageView view;
	
	public CommodityDetailUpdateListener(final CommodityDetailPageView pageView) {
		view = pageView;
	}

	@Override
	public final void close() {
		CommodityDetailPageView.startLoad(this.view, CommodityDetailPageView.getActivity(this.view));
	}
}
