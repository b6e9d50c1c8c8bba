/*
 * Click handler for the comment tab. Unless the page state is already 2, it shows the progress
 * dialog and posts CommentTabRunnable on the page handler after 500 ms.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class CommentTabClickListener implements View.OnClickListener {
	final WeiboDetailFiller owner;

	CommentTabClickListener(WeiboDetailFiller view) {
		this.owner = view;
	}

	@Override
	public final void onClick(View v) {
		if (WeiboDetailPageView.getState(this.owner.view) != 2) {

			WeiboDetailPageView.getProgressDialog(this.owner.view).show();
			WeiboDetailPageView.getHandler(this.owner.view).postDelayed(new CommentTabRunnable(this), 500);
		}
	}
}
