/*
 * Switches the detail page to the comment list, 500 ms after a comment tab click. It highlights
 * the comment tab, dims the forward tab, and builds the comment adapter once from the detail's
 * comments, reusing it afterwards. It then dismisses the progress dialog and sets state 2, which
 * the click listener checks to ignore repeat clicks.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class CommentTabRunnable implements Runnable {
	private CommentTabClickListener owner;

	CommentTabRunnable(CommentTabClickListener view) {
		this.owner = view;
	}

	@Override
	public final void run() {
		WeiboDetailPageView.getCommentTab(this.owner.owner.view).setTextColor(this.owner.owner.view.getResources().getColor(R.color.listtitlecolor));
		WeiboDetailPageView.getForwardTab(this.owner.owner.view).setTextColor(this.owner.owner.view.getResources().getColor(R.color.listsummarycolor));

		// The adapter is created lazily. When comments are null or empty, nothing is attached and
		// the list keeps its current adapter.
		if (WeiboDetailPageView.getCommentAdapter(this.owner.owner.view) == null) {
			if (this.owner.owner.detail.comments != null
					&& this.owner.owner.detail.comments.items.size() > 0) {
				WeiboDetailPageView.setCommentAdapter(this.owner.owner.view, new CommentListAdapter(this.owner.owner.view, this.owner.owner.activity, this.owner.owner.detail.comments.items));
				if (this.owner.owner.detail.comments.more != null) {
					// Appends to the shared comments list itself.
					WeiboDetailPageView.getCommentAdapter(this.owner.owner.view).items.add(new MoreCommentsFooter(
							WeiboDetailPageView.getActivity(this.owner.owner.view).getString(R.string.seemore)));
					WeiboDetailPageView.renderMore(this.owner.owner.view, this.owner.owner.detail.comments.more);
				}
				WeiboDetailPageView.getListView(this.owner.owner.view).setAdapter(
						WeiboDetailPageView.getCommentAdapter(this.owner.owner.view));
			}
		} else
			WeiboDetailPageView.getListView(this.owner.owner.view).setAdapter(
					WeiboDetailPageView.getCommentAdapter(this.owner.owner.view));

		WeiboDetailPageView.getProgressDialog(this.owner.owner.view).dismiss();
		WeiboDetailPageView.setState(this.owner.owner.view, (byte) 2);
	}
}
