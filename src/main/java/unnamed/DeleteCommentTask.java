/*
 * Deletes one comment on a background thread and posts the outcome to the UI handler: a failed
 * status shows the server message, a success starts the row fade-out and removal. An exception is
 * only printed.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class DeleteCommentTask implements Runnable
{
	final DeleteClickListener clickListener;
	
	public final void run()
	{
		try
		{
			StatusResult result = ZhuiApi.deleteComment(clickListener.adapter.activity, clickListener.comment.commentId);
			if(!result.success)
				WeShopCommentListView.getUiHandler(clickListener.adapter.listView).post(new DeleteFailureUpdater(this, result));
			else
				WeShopCommentListView.getUiHandler(clickListener.adapter.listView).post(new DeleteAnimationTask(this));

		} catch(Exception exception)
		{
			exception.printStackTrace();
		}
		return;
	}
	
	DeleteCommentTask(DeleteClickListener arg0)
	{
		clickListener = arg0;
	}
}
