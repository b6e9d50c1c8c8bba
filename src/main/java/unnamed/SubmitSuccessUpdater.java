/*
 * After a successful submit, on the UI thread, resets the comment input and shows the returned
 * comment at the top of the list.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class SubmitSuccessUpdater implements Runnable {
	private SubmitCommentTask task;
	private SubmitResult result;

	SubmitSuccessUpdater(SubmitCommentTask arg0, SubmitResult arg1) {
		task = arg0;
		result = arg1;
	}

	public final void run() {
		// The keyboard is hidden through the input's window token, then the text is cleared and
		// the plain border background restored.
		WeShopCommentListView.getInputMethodManager(task.commentList).hideSoftInputFromWindow(
				WeShopCommentListView.getCommentInput(task.commentList).getWindowToken(), 0);
		WeShopCommentListView.getCommentInput(task.commentList).setText("");
		WeShopCommentListView.getCommentInput(task.commentList).setBackgroundResource(R.drawable.bg_border_edittext);
		WeShopCommentListView.getCommentInput(task.commentList).clearFocus();
		// Inserting at index 0 shifts every existing position by one; the notify that follows
		// rebinds rows, so their listeners get the new positions.
		WeShopCommentListView.getCommentItems(task.commentList).add(0, result.comment);
		WeShopCommentListView.getCommentAdapter(task.commentList).notifyDataSetChanged();
	}
}
