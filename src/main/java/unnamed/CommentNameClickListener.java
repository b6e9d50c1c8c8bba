/*
 * Click handler for a comment row's name that hands the item user's profile action to
 * Navigator.startAction with the adapter's activity.
 */
package unnamed;

import android.view.View;

final class CommentNameClickListener implements View.OnClickListener {
	private CommentListAdapter adapter;
	private PageItem item;

	CommentNameClickListener(CommentListAdapter adapter, PageItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Navigator.startAction(this.adapter.activity,
				this.item.user.profileAction, null);
	}
}
