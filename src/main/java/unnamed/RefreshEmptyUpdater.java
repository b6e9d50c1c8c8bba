package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class RefreshEmptyUpdater implements Runnable
{
	private RefreshCommentsTask task;

	RefreshEmptyUpdater(RefreshCommentsTask task)
	{
		this.task = task;
	}

	/**
	 * Touches a dialog and a toast, so it must run on the UI thread.
	 */
	public final void run()
	{
		WeShopCommentListView.getLoadingDialog(task.commentList).dismiss();
		Toast.makeText(WeShopCommentListView.getHostActivity(task.commentList),
				WeShopCommentListView.getHostActivity(task.commentList).getResources().getString(R.string.shoperror7), Toast.LENGTH_SHORT).show();
	}
}
