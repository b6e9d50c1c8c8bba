/*
 * Runs on the UI thread when the server rejects a new comment and shows its status message; the
 * input text and keyboard are left as they were.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class SubmitFailureUpdater implements Runnable {
	private SubmitCommentTask task;
	private SubmitResult result;

	SubmitFailureUpdater(SubmitCommentTask arg0, SubmitResult arg1) {
		task = arg0;
		result = arg1;
	}

	public final void run() {
		WeShopCommentListView.showMessage(task.commentList, WeShopCommentListView.getHostActivity(task.commentList),
				result.statusInfo.message);
	}
}
