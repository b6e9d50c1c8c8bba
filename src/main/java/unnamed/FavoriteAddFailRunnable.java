/*
 * Runs the failure path of adding a favourite, showing the server's status message in a dialog on
 * the detail page.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class FavoriteAddFailRunnable implements Runnable {
	private FavoriteRequestRunnable task;
	private FavoriteInfo result;

	FavoriteAddFailRunnable(FavoriteRequestRunnable favReqRun,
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
