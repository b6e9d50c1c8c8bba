/*
 * Click handler on the main post's author name that hands that item's user profile action to
 * Navigator.startAction with the filler's activity.
 */
package unnamed;

import android.view.View;

final class ForwardUserClickListener implements View.OnClickListener {
	private WeiboDetailFiller owner;
	private PageItem item;

	ForwardUserClickListener(WeiboDetailFiller owner, PageItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Navigator.startAction(owner.activity,
				item.user.profileAction, null);
	}
}
