/*
 * Applies a successful comment submission to the detail page. It clears and unfocuses the input,
 * hides the soft keyboard, then puts the returned comment at the head of the page's comment list
 * and switches to tab 0. When the list is null or empty, a fresh list and a CommentAdapter2 are
 * built and the list view is shown; otherwise the existing adapter is notified.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

import java.util.ArrayList;

final class CommentAddSuccessRunnable implements Runnable {
	private CommentSubmitRunnable task;
	private SubmitResult result;

	CommentAddSuccessRunnable(CommentSubmitRunnable commentSubRun,
			SubmitResult submitResult) {
		task = commentSubRun;
		result = submitResult;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.getCommentInput(task.clickSource.detailView).setText("");
		WeShopDetailPageView.getInputMethod(task.clickSource.detailView)
				.hideSoftInputFromWindow(
						WeShopDetailPageView.getCommentInput(task.clickSource.detailView)
								.getWindowToken(), 0);
		// Restores the default bordered background after the input is emptied.
		WeShopDetailPageView.getCommentInput(task.clickSource.detailView)
				.setBackgroundResource(R.drawable.bg_border_edittext);
		WeShopDetailPageView.getCommentInput(task.clickSource.detailView).clearFocus();


		if (WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList != null
				&& WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList
						.size() > 0) {
			// Inside this branch the list already has at least one item, so only the size > 2 test
			// can pass; the item at index 2 is then dropped before prepending, so [a, b, c]
			// becomes [new, a, b].
			if (WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList
					.size() <= 0
					|| WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList
							.size() > 2) {
				WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList
						.remove(2);
				WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList
						.add(0, result.comment);
				WeShopDetailPageView.getCommentAdapter(task.clickSource.detailView)
						.notifyDataSetChanged();
			} else {
				// With one or two comments the new one is simply prepended, growing the list by
				// one.
				WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList
						.add(0, result.comment);
				WeShopDetailPageView.getCommentAdapter(task.clickSource.detailView)
						.notifyDataSetChanged();
			}
		} else {
			// A new list replaces a null or empty one, and a new adapter built on it is attached
			// to the list view, which is also made visible.
			WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList = new ArrayList<CommentInfo>();
			WeShopDetailPageView.getCommentList(task.clickSource.detailView).setVisibility(
					View.VISIBLE);
			WeShopDetailPageView.getPageInfo(task.clickSource.detailView).comment.commentList
					.add(result.comment);

			WeShopDetailPageView
					.setCommentAdapter(
							task.clickSource.detailView,
							new CommentAdapter2(
									task.clickSource.detailView,
									WeShopDetailPageView
											.getPageInfo(task.clickSource.detailView).comment.commentList));
			WeShopDetailPageView.getCommentList(task.clickSource.detailView).setAdapter(
					WeShopDetailPageView.getCommentAdapter(task.clickSource.detailView));
		}
		// Tab 0 is selected last, after the list and adapter are in place.
		task.clickSource.detailView.setTab(0);

	}
}
