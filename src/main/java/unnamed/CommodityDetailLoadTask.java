/*
 * Fetches commodity detail content for the page view's action item and routes the outcome. A
 * successful status binds the commodity through setUI and dismisses the progress dialog. A failed
 * status posts CommodityDetailUiUpdater to show it. An exception clears the loading flag,
 * dismisses progress and posts CommodityDetailErrorDialog. The loading flag keeps runs from
 * overlapping.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

public final class CommodityDetailLoadTask implements Runnable {
	final CommodityDetailPageView view;
	
	public CommodityDetailLoadTask(final CommodityDetailPageView pageView) {
		view = pageView;
	}

	@Override
	public final void run() {
		// If the flag is already set, this run does nothing.
		if (!CommodityDetailPageView.isLoading(view)) {
			CommodityDetailPageView.setLoading(view, true);
			ZhuiApi.logDebug("ZhuiDebug", "StartLoadingHtml");
			try {
				CommodityDetailPageView.setData(view, ZhuiApi.getContentShow(CommodityDetailPageView.getActivity(view), CommodityDetailPageView.getActionItem(view).zid, CommodityDetailPageView.getActionItem(view).actionId, "", CommodityDetailPageView.getActionItem(view).actionParam, 1, 0, "", "", 200, CommodityDetailPageView.getActionItem(view), true));
	
				ZhuiApi.logDebug("ZhuiDebug", "EndLoadingHtml");
				// The status is read from the freshly stored data, so the updater shows this
				// fetch's result.
				if (!CommodityDetailPageView.getData(view).statusInfo.success) {
					StatusResult status = CommodityDetailPageView.getData(view).statusInfo;
					CommodityDetailPageView.getHandler(view).post(new CommodityDetailUiUpdater(this, status));
				} else {
					view.setUI(CommodityDetailPageView.getActivity(view), CommodityDetailPageView.getData(view).commodity);
					CommodityDetailPageView.getProgressDialog(view).dismiss();
				}
			} catch (Exception e) {
				// Only the exception path clears the flag here, which lets a later retry get past
				// the guard.
				CommodityDetailPageView.setLoading(view, false);
				CommodityDetailPageView.getProgressDialog(view).dismiss();
				CommodityDetailPageView.getHandler(view).post(new CommodityDetailErrorDialog(this, e));
			}
		}
	}
}
