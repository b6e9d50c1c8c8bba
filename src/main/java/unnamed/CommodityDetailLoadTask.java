package unnamed;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

public final class CommodityDetailLoadTask implements Runnable {
	final CommodityDetailPageView view;
	
	public CommodityDetailLoadTask(final CommodityDetailPageView pageView) {
		view = pageView;
	}

	@Override
	public final void run() {
		if (!CommodityDetailPageView.isLoading(view)) {
			CommodityDetailPageView.setLoading(view, true);
			ZhuiApi.logDebug("ZhuiDebug", "StartLoadingHtml");
			try {
				CommodityDetailPageView.setHtml(view, ZhuiApi.getContentShow(CommodityDetailPageView.getActivity(view), CommodityDetailPageView.getItem(view).categoryId, CommodityDetailPageView.getItem(view).shopId, "", CommodityDetailPageView.getItem(view).title, 1, 0, "", "", 200, CommodityDetailPageView.getItem(view), true));
	
				ZhuiApi.logDebug("ZhuiDebug", "EndLoadingHtml");
				if (!CommodityDetailPageView.getData(view).status.success) {
					StatusResult status = CommodityDetailPageView.getData(view).status;
					CommodityDetailPageView.getHandler(view).post(new CommodityDetailUiUpdater(this, status));
				} else {
					view.setUI(CommodityDetailPageView.getActivity(view), CommodityDetailPageView.getData(view).detail.label);
					CommodityDetailPageView.getProgressDialog(view).dismiss();
				}
			} catch (Exception e) {
				CommodityDetailPageView.setLoading(view, false);
				CommodityDetailPageView.getProgressDialog(view).dismiss();
				CommodityDetailPageView.getHandler(view).post(new CommodityDetailErrorDialog(this, e));
			}
		}
	}
}
