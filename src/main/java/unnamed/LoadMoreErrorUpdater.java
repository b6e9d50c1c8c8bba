/*
 * Runs on the UI thread after a page request throws and shows the exception's message through the
 * list view's message helper.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class LoadMoreErrorUpdater implements Runnable {
	private LoadMoreTask task;
	private Exception e;

	LoadMoreErrorUpdater(LoadMoreTask arg0, Exception arg1) {
		task = arg0;
		e = arg1;
	}

	public final void run() {
		WeShopCommentListView.showMessage(task.commentList, WeShopCommentListView.getHostActivity(task.commentList),
				e.getMessage());
	}
}
