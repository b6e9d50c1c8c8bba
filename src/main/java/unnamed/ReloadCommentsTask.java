/*
 * Refetches page 1 of 20 with the current action parameter on a background thread. On success it
 * clears the shared items, stores the result and posts the usual list update; a failed status or
 * an exception leaves the list as it was.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

public final class ReloadCommentsTask implements Runnable {
	private WeShopCommentListView commentList;

	public ReloadCommentsTask(WeShopCommentListView contentPageView) {
		commentList = contentPageView;
	}

	public final void run() {
		try {
			CommentListResult result;
			result = ZhuiApi.getCommentGroup(WeShopCommentListView.getHostActivity(commentList),
					WeShopCommentListView.getActionItem(commentList).actionParam, 1, 20);
			if (result.statusInfo.success) {
				WeShopCommentListView.getCommentItems(commentList).clear();
				WeShopCommentListView.setCommentResult(commentList,result);
				WeShopCommentListView.postCommentListUpdate(commentList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
