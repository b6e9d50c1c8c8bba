/*
 * Runs the failure path of a comment submission, showing the server's status message in a dialog
 * on the detail page the submitting click came from.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class CommentAddFailRunnable implements Runnable {
	private CommentSubmitRunnable task;
	private SubmitResult result;

	CommentAddFailRunnable(CommentSubmitRunnable commentSubRun,
			SubmitResult submitResult) {
		task = commentSubRun;
		result = submitResult;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.showMessageDialog(task.clickSource.detailView,
				WeShopDetailPageView.getActivity(task.clickSource.detailView),
				result.statusInfo.message);
	}
}
