/*
 * Click handler for the see-more footer row. It shows the page's progress dialog, then runs the
 * runnable from getLoadMoreRunnable on a new background thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class MoreCommentsClickListener implements View.OnClickListener {
	private CommentListAdapter adapter;

	MoreCommentsClickListener(CommentListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		WeiboDetailPageView.getProgressDialog(this.adapter.view).show();
		new Thread(WeiboDetailPageView.getLoadMoreRunnable(this.adapter.view)).start();
	}
}
