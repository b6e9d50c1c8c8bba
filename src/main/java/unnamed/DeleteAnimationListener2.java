/*
 * Finishes a deletion when the fade-out ends: removes the comment from the list view's shared
 * items and notifies the adapter so the row disappears.
 */
package unnamed;

import android.view.animation.Animation;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class DeleteAnimationListener2 implements android.view.animation.Animation.AnimationListener {
	private DeleteAnimationTask animationTask;

	DeleteAnimationListener2(DeleteAnimationTask arg0) {
		super();
		animationTask = arg0;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		// Removal is by object, not by the saved position, so it finds the comment even if rows
		// have shifted.
		WeShopCommentListView.getCommentItems(animationTask.task.clickListener.adapter.listView).remove(
				animationTask.task.clickListener.comment);
		WeShopCommentListView.getCommentAdapter(animationTask.task.clickListener.adapter.listView).notifyDataSetChanged();
	}

	public void onAnimationRepeat(Animation animation) {

	}
}
