/*
 * Runs on the UI thread after a successful delete and fades the comment's row from opaque to
 * transparent over 500 ms before the listener removes it.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class DeleteAnimationTask implements Runnable {
	final DeleteCommentTask task;

	public final void run() {
		AlphaAnimation animation = new AlphaAnimation(1F, 0.0F);
		animation.setDuration(500L);
		DeleteAnimationListener2 listener = new DeleteAnimationListener2(this);
		animation.setAnimationListener(listener);
		// getChildAt counts visible rows only, so the position is offset; e.g. position 7 with
		// first visible 5 gives child 2.
		View child = WeShopCommentListView.getCommentListView(task.clickListener.adapter.listView)
				.getChildAt(
						task.clickListener.position
								- WeShopCommentListView.getCommentListView(task.clickListener.adapter.listView).getFirstVisiblePosition());
		// A row scrolled off screen has no child, so removal runs at once without animation.
		if (child != null) {
			child.startAnimation(animation);
		} else {
			listener.onAnimationEnd(animation);
		}
	}

	DeleteAnimationTask(DeleteCommentTask arg0) {
		task = arg0;
	}
}
