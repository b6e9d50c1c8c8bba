/*
 * Keeps the adapter, comment and row position for a delete button, and on click runs
 * CommentDeleteTask on a new thread.
 */
package unnamed;

import android.view.View;

final class CommentDeleteClickListener implements View.OnClickListener {
	final CommentAdapter2 adapter;
	final CommentInfo comment;
	final int position;

	CommentDeleteClickListener(CommentAdapter2 commentAdapter, CommentInfo info, int index) {
		super();

		adapter = commentAdapter;
		comment = info;
		position = index;
	}

	public final void onClick(View v) {
		new Thread(new CommentDeleteTask(this)).start();
	}
}
