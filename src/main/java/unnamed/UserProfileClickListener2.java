/*
 * Click handler on the main post's avatar that hands that item's user profile action to
 * Navigator.startAction with the filler's activity.
 */
package unnamed;

import android.view.View;

final class UserProfileClickListener2 implements View.OnClickListener {
	private WeiboDetailFiller owner;
	private PageItem item;

	UserProfileClickListener2(WeiboDetailFiller view, PageItem item) {
		this.owner = view;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Navigator.startAction(this.owner.activity,
				this.item.user.profileAction, null);
	}
}
