/*
 * Click handler that starts the detail's bottom link action; WeiboDetailFiller attaches it only
 * when bottomLink is non-null.
 */
package unnamed;

import android.view.View;

final class BottomLinkClickListener implements View.OnClickListener {
	private WeiboDetailFiller owner;

	BottomLinkClickListener(WeiboDetailFiller owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		Navigator.startAction(this.owner.activity,
				this.owner.detail.bottomLink, null);
	}
}
