/*
 * Shows a failed load status on the page view. The load task posts it through the page view's
 * handler, and it passes the host activity and that status to showStatus.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class CommodityDetailUiUpdater implements Runnable {
	private CommodityDetailLoadTask loadTask;
	private StatusResult status;
	
	CommodityDetailUiUpdater(CommodityDetailLoadTask loadTask, StatusResult status) {
		this.loadTask = loadTask;
		this.status = status;
	}
	
	@Override
	public final void run() {
		loadTask.view.showStatus(CommodityDetailPageView.getActivity(loadTask.view), this.status);
	}
}
