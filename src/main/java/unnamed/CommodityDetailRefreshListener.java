package unnamed;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

public final class CommodityDetailRefreshListener implements DataCallback {
	private CommodityDetailPageView view;
	
	public CommodityDetailRefreshListener(final CommodityDetailPageView pageView) {
		view = pageView;
	}

	@Override
	public final void cleanup() {
		CommodityDetailPageView.getActivity(view).showData(CommodityDetailPageView.getData(view));
	}
}
