/*
 * Runs on the UI thread after an approval request throws, and only dismisses the loading dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class ApproveErrorUpdater implements Runnable {
	private ApproveCommentTask task;

	ApproveErrorUpdater(ApproveCommentTask arg0) {
		task = arg0;
	}

	public final void run() {
		WeShopCommentListView.getLoadingDialog(task.clickListener.adapter.listView).dismiss();
	}
}
