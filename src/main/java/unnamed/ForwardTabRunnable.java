/*
 * Switches the detail page to the forward list, 500 ms after a forward tab click. It highlights
 * the forward tab, dims the comment tab, and builds a CommentListAdapter over the detail's
 * forwards on first use, reusing it afterwards. It then dismisses the progress dialog and records
 * state 1, so repeat clicks on the same tab do nothing.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class ForwardTabRunnable implements Runnable {
	private ForwardTabClickListener owner;

	ForwardTabRunnable(ForwardTabClickListener view) {
		this.owner = view;
	}

	@Override
	public final void run() {
		WeiboDetailPageView.getForwardTab(this.owner.owner.view).setTextColor(this.owner.owner.view.getResources().getColor(R.color.listtitlecolor));
		WeiboDetailPageView.getCommentTab(this.owner.owner.view).setTextColor(this.owner.owner.view.getResources().getColor(R.color.listsummarycolor));
		// With null or empty forwards, no adapter is made and the list view keeps what it showed
		// before.
		if (WeiboDetailPageView.getForwardAdapter(this.owner.owner.view) == null) {
			if (this.owner.owner.detail.forwards != null
					&& this.owner.owner.detail.forwards.items.size() > 0) {
				WeiboDetailPageView.setForwardAdapter(this.owner.owner.view, new CommentListAdapter(
						this.owner.owner.view, this.owner.owner.activity, this.owner.owner.detail.forwards.items));
				if (this.owner.owner.detail.forwards.more != null) {
					// Appends to the shared forwards list itself.
					WeiboDetailPageView.getForwardAdapter(this.owner.owner.view).items.add(new MoreCommentsFooter(
							WeiboDetailPageView.getActivity(this.owner.owner.view).getString(R.string.seemore)));
					WeiboDetailPageView.renderMore(this.owner.owner.view, this.owner.owner.detail.forwards.more);
				}
				WeiboDetailPageView.getListView(this.owner.owner.view).setAdapter(
						WeiboDetailPageView.getForwardAdapter(this.owner.owner.view));
			}
		} else
			WeiboDetailPageView.getListView(this.owner.owner.view).setAdapter(
					WeiboDetailPageView.getForwardAdapter(this.owner.owner.view));
		WeiboDetailPageView.getProgressDialog(this.owner.owner.view).dismiss();
		WeiboDetailPageView.setState(this.owner.owner.view, (byte) 1);
	}
}
