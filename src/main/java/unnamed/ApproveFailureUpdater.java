/*
 * Runs on the UI thread when the server rejects an approval: dismisses the loading dialog and
 * shows the server's message as a short toast, leaving the count unchanged.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class ApproveFailureUpdater implements Runnable {
	private ApproveCommentTask task;
	private StatusResult result;

	ApproveFailureUpdater(ApproveCommentTask arg0, StatusResult arg1) {
		task = arg0;
		result = arg1;
	}

	public final void run() {
		WeShopCommentListView.getLoadingDialog(task.clickListener.adapter.listView).dismiss();
		Toast.makeText(task.clickListener.adapter.listView.getContext(), result.message, Toast.LENGTH_SHORT).show();
	}
}
