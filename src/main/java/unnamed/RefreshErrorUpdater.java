/*
 * Runs on the UI thread after a filter refresh throws and only dismisses the loading dialog, with
 * no message.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class RefreshErrorUpdater implements Runnable {

	private RefreshCommentsTask task;

	RefreshErrorUpdater(RefreshCommentsTask arg0) {
		task = arg0;
	}

	public final void run() {
		WeShopCommentListView.getLoadingDialog(task.commentList).dismiss();
	}
	
}
