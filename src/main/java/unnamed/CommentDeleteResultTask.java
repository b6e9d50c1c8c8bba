/*
 * Posted to the detail page's handler when deleting a comment fails. It shows the server's status
 * message in the page's message dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class CommentDeleteResultTask implements Runnable {
	private CommentDeleteTask parent;
	private StatusResult result;

	CommentDeleteResultTask(CommentDeleteTask task, StatusResult status) {
		super();

		parent = task;
		result = status;
	}

	public final void run() {
		WeShopDetailPageView.showMessageDialog(parent.parent.adapter.view,
				WeShopDetailPageView.getActivity(parent.parent.adapter.view), result.message);
	}
}
