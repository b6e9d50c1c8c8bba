/*
 * Applies a successful approval on the UI thread: closes the loading dialog, raises the comment's
 * count locally and shows the server message.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class ApproveSuccessUpdater implements Runnable {

	private ApproveCommentTask task;
	private StatusResult result;

	ApproveSuccessUpdater(ApproveCommentTask arg0, StatusResult arg1) {
		task = arg0;
		result = arg1;
	}

	public final void run() {
		WeShopCommentListView.getLoadingDialog(task.clickListener.adapter.listView).dismiss();
		// The count is raised on the shared comment object rather than refetched, so later rebinds
		// keep it; e.g. 4 becomes 5 and the label reads the approval string, a space, then 5.
		task.clickListener.comment.approvalCount++;
		task.clickListener.holder.approvalCountView.setText(task.clickListener.adapter.activity.getResources()
				.getString(R.string.approval)
				+ " "
				+ task.clickListener.comment.approvalCount);
		Toast.makeText(task.clickListener.adapter.listView.getContext(), result.message, Toast.LENGTH_SHORT).show();
	}
}
