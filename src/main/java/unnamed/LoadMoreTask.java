/*
 * Fetches one page of 20 comments for the list view's current page on a background thread and
 * stores it as the list view's comment result. Action type 222 uses the comment-group request, any
 * other type the comment-list request, both with the action parameter. On success it copies the
 * server's page numbers back, sets the last-page flag and posts the list update; a failed status
 * or an exception posts a message instead.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

/**
 * 加载更多
 */
public final class LoadMoreTask implements Runnable {
	final WeShopCommentListView commentList;

	public LoadMoreTask(WeShopCommentListView contentPageView) {
		commentList = contentPageView;
	}

	public final void run() {
		// The loading flag is set before the request; CommentListUpdateTask clears it after a
		// merge, and the catch block below clears it on an exception.
		WeShopCommentListView.setLoading(commentList, true);
		try {
			if (WeShopCommentListView.getActionItem(commentList).actionType == 222) {
				WeShopCommentListView.setCommentResult(
						commentList,
						ZhuiApi.getCommentGroup(WeShopCommentListView.getHostActivity(commentList),
								WeShopCommentListView.getActionItem(commentList).actionParam, WeShopCommentListView.getCurrentPage(commentList),
								20));
			} else {
				WeShopCommentListView.setCommentResult(
						commentList,
						ZhuiApi.getCommentList(WeShopCommentListView.getHostActivity(commentList),
								WeShopCommentListView.getActionItem(commentList).actionParam, WeShopCommentListView.getCurrentPage(commentList),
								20));
			}
			if (!WeShopCommentListView.getCommentResult(commentList).statusInfo.success) {
				WeShopCommentListView.getUiHandler(commentList).post(new LoadMoreEmptyUpdater(this));
			} else {
				WeShopCommentListView.setCurrentPage(commentList,WeShopCommentListView.getCommentResult(commentList).pageInfo.currentPage);
				WeShopCommentListView.setPageCount(commentList,WeShopCommentListView.getCommentResult(commentList).pageInfo.pageCount);
				// The server's numbers decide the flag; e.g. currentPage 3 of pageCount 3 marks
				// the last page, 2 of 3 does not.
				if (WeShopCommentListView.getCurrentPage(commentList) == WeShopCommentListView.getPageCount(commentList)) {
					WeShopCommentListView.getCommentListView(commentList).isLastPage = true;
				} else {
					WeShopCommentListView.getCommentListView(commentList).isLastPage = false;
				}

				WeShopCommentListView.postCommentListUpdate(commentList);
			}
		} catch (Exception e) {
			WeShopCommentListView.setLoading(commentList, false);
			WeShopCommentListView.getUiHandler(commentList).post(new LoadMoreErrorUpdater(this, e));
		}
	}
}
