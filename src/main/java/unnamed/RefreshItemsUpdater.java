package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

import java.util.ArrayList;

final class RefreshItemsUpdater implements Runnable
{
	private RefreshCommentsTask task;
	private ArrayList<CommentInfo> items;

	RefreshItemsUpdater(RefreshCommentsTask task, ArrayList<CommentInfo> items)
	{
		this.task = task;
		this.items = items;
	}

	/**
	 * Replaces the contents in place, so holders of the same list see the change; no adapter is
	 * notified here.
	 */
	public final void run()
	{
		WeShopCommentListView.getCommentItems(task.commentList).clear();
		WeShopCommentListView.getCommentItems(task.commentList).addAll(items);
	}
}
