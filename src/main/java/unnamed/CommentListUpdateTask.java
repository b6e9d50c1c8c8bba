/*
 * Runs on the UI thread to merge the latest fetched page into the list view's shared items. It may
 * clear the items first, appends the result's comments, then either notifies the existing adapter
 * for later pages or builds and installs a new adapter on page 1. Finally it clears the loading
 * flag.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

import java.util.ArrayList;

/**
 * update 评论列表 
 */
public final class CommentListUpdateTask implements Runnable
{
	private WeShopCommentListView commentList;

	public CommentListUpdateTask(WeShopCommentListView contentPageView)
	{
		commentList = contentPageView;
	}

	public final void run()
	{
		if (WeShopCommentListView.shouldClearItems(commentList))
		{
			WeShopCommentListView.getCommentItems(commentList).clear();
			if (WeShopCommentListView.getCommentAdapter(commentList) != null)
			{
				WeShopCommentListView.getCommentAdapter(commentList).notifyDataSetChanged();
			}
		}
		// An empty page still goes on when no adapter exists yet, so a first load installs an
		// adapter even with no comments.
		if (WeShopCommentListView.getCommentResult(commentList).commentList.size() > 0 || WeShopCommentListView.getCommentAdapter(commentList) == null)
		{
			for (final CommentInfo commentInfo : (ArrayList<CommentInfo>) WeShopCommentListView.getCommentResult(commentList).commentList)
			{
				WeShopCommentListView.getCommentItems(commentList).add(commentInfo);
			}
			// Page 2 onward reuses the adapter; page 1 or lower builds a new one over the same
			// items list and sets it on the list view.
			if (WeShopCommentListView.getCurrentPage(commentList) > 1)
			{
				WeShopCommentListView.getCommentAdapter(commentList).notifyDataSetChanged();
			} else
			{
				WeShopCommentListView.setCommentAdapter(commentList,new CommentAdapter(commentList,
						WeShopCommentListView.getHostActivity(commentList), WeShopCommentListView.getScrollSpeedListener(commentList),
						WeShopCommentListView.getCommentItems(commentList)));
				WeShopCommentListView.getCommentListView(commentList).setAdapter(WeShopCommentListView.getCommentAdapter(commentList));
			}
		}
		WeShopCommentListView.setLoading(commentList, false);
	}
}
