/*
 * After an unfollow, sets the entry's first action to type 263 and shows a short toast. It then
 * restyles the follow button to its follow look: add icon, white label and blue background.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;

final class UnfollowSuccessRunnable implements Runnable {
	private FollowCheckTask owner;
	UnfollowSuccessRunnable(FollowCheckTask owner) {
		this.owner = owner;
	}
	public final void run() {
		owner.owner.entry.actions.get(0).actionType = 263;
		Toast.makeText(owner.owner.adapter.listView.getContext(), owner.owner.adapter.context.getResources().getString(R.string.unfollowing_ok), Toast.LENGTH_SHORT).show();
		owner.owner.holder.followIcon.setImageResource(R.drawable.icon_add_follow);
		// The label is the following string with TA appended.
		owner.owner.holder.followText.setText(owner.owner.adapter.context.getResources().getString(R.string.following)+"TA");
		owner.owner.holder.followText.setTextColor(owner.owner.adapter.context.getResources().getColor(android.R.color.white));
		owner.owner.holder.followLayout.setBackgroundDrawable(owner.owner.adapter.context.getResources().getDrawable(R.drawable.bg_button_shopbule));
	}
}
