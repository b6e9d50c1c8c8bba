/*
 * Runs the failure path of removing a favourite, showing the server's status message in a dialog
 * on the detail page.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class FavoriteRemoveFailRunnable implements Runnable {
	private FavoriteRequestRunnable task;
	private FavoriteInfo result;

	FavoriteRemoveFailRunnable(FavoriteRequestRunnable favReqRun,
			FavoriteInfo favInfo) {
		task = favReqRun;
		result = favInfo;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.showMessageDialog(task.clickSource.detailView,
				WeShopDetailPageView.getActivity(task.clickSource.detailView),
				result.statusInfo.message);
	}
}
