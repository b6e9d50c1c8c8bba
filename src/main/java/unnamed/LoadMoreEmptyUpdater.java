/*
 * Runs on the UI thread when a page request returns a failed status and shows the status message
 * from the list view's stored comment result.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class LoadMoreEmptyUpdater implements Runnable {
	private LoadMoreTask task;

	LoadMoreEmptyUpdater(LoadMoreTask arg0) {
		task = arg0;
	}

	public final void run() {
		WeShopCommentListView.showMessage(task.commentList, WeShopCommentListView.getHostActivity(task.commentList),
				WeShopCommentListView.getCommentResult(task.commentList).statusInfo.message);
	}
}
