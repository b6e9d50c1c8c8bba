/*
 * Click handler for the forward tab. If the page state is not already 1, it shows the progress
 * dialog and posts ForwardTabRunnable after 500 ms.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class ForwardTabClickListener implements View.OnClickListener {
	final WeiboDetailFiller owner;

	ForwardTabClickListener(WeiboDetailFiller view) {
		this.owner = view;
	}

	@Override
	public final void onClick(View v) {
		if (WeiboDetailPageView.getState(owner.view) != 1) {
			WeiboDetailPageView.getProgressDialog(owner.view).show();
			WeiboDetailPageView.getHandler(owner.view).postDelayed(new ForwardTabRunnable(this), 500);
		}
	}
}
