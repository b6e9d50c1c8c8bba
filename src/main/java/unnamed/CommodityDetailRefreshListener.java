/*
 * When its cleanup callback is invoked, it sends the page view's loaded data to the host
 * activity's setHtmlPage again, the same call the bind task ends with.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

public final class CommodityDetailRefreshListener implements Cleanable {
	private CommodityDetailPageView view;
	
	public CommodityDetailRefreshListener(final CommodityDetailPageView pageView) {
		view = pageView;
	}

	@Override
	public final void cleanup() {
		CommodityDetailPageView.getActivity(view).setHtmlPage(CommodityDetailPageView.getData(view));
	}
}
