/*
 * Background step of comment deletion. It calls ZhuiApi.deleteComment with the comment's id, then
 * posts CommentDeleteResultTask on failure or ItemFadeRunnable on success to the page's handler.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class CommentDeleteTask implements Runnable {
	final CommentDeleteClickListener parent;

	CommentDeleteTask(CommentDeleteClickListener listener) {
		super();

		parent = listener;
	}

	public final void run() {
		try {
			StatusResult result = ZhuiApi.deleteComment(WeShopDetailPageView
					.getActivity(parent.adapter.view), parent.comment.commentId);

			if (!result.success) {
				WeShopDetailPageView.getHandler(parent.adapter.view).post(new CommentDeleteResultTask(this,
								result));
			} else {
				WeShopDetailPageView.getHandler(parent.adapter.view).post(new ItemFadeRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
