package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

// 评论删除成功: 该行淡出后从列表中移除
final class ItemFadeRunnable implements Runnable, Animation.AnimationListener {
	private CommentDeleteTask task;

	ItemFadeRunnable(CommentDeleteTask task) {
		this.task = task;
	}

	public final void run() {
		View row = WeShopDetailPageView.getCommentList(task.parent.adapter.view).getChildAt(task.parent.position);
		// No row on screen: removed straight away without fading.
		if (row == null) {
			onAnimationEnd(null);
			return;
		}
		AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
		animation.setDuration(500L);
		animation.setAnimationListener(this);
		row.startAnimation(animation);
	}

	/**
	 * Data is removed only after the 500 ms fade; notifyDataSetChanged then redraws the list
	 * without it.
	 */
	public final void onAnimationEnd(Animation animation) {
		task.parent.adapter.items.remove(task.parent.comment);
		task.parent.adapter.notifyDataSetChanged();
	}

	public final void onAnimationStart(Animation animation) {
	}

	public final void onAnimationRepeat(Animation animation) {
	}
}
