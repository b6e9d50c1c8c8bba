/*
 * Click handler that starts the detail's top link action; WeiboDetailFiller attaches it only when
 * topLink is non-null.
 */
package unnamed;

import android.view.View;

final class TopLinkClickListener implements View.OnClickListener {
	private WeiboDetailFiller owner;

	TopLinkClickListener(WeiboDetailFiller owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Navigator.startAction(this.owner.activity,
				this.owner.detail.topLink, null);
	}
}
