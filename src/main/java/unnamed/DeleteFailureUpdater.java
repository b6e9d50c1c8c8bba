/*
 * Shows the server's rejection message for a failed delete on the UI thread through the list
 * view's message helper; the list stays unchanged.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class DeleteFailureUpdater implements Runnable
{
	private DeleteCommentTask task;
	private StatusResult result;
	
	DeleteFailureUpdater(DeleteCommentTask arg0, StatusResult arg1)
	{
		task = arg0;
		result = arg1;
	}
	
	public final void run()
	{
		WeShopCommentListView.showMessage(task.clickListener.adapter.listView, task.clickListener.adapter.activity, result.message);
	}
}
