package unnamed;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

public final class CommodityDetailUpdateListener implements RefreshCallback {
	private CommodityDetailPageView view;
	
	public CommodityDetailUpdateListener(final CommodityDetailPageView pageView) {
		view = pageView;
	}

	@Override
	public final void refresh() {
		CommodityDetailPageView.startLoad(this.view, CommodityDetailPageView.getActivity(this.view));
	}
}
