/*
 * Click handler that creates and executes a new ImageDownloadTask for the owning adapter's
 * activity and label on each tap.
 */
package unnamed;

import android.view.View;

final class SearchClickListener2 implements View.OnClickListener {
	private MenuBarAdapter owner;

	SearchClickListener2(MenuBarAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View dlg) {
		new ImageDownloadTask(owner.activity,
				owner.label).execute();
	}
}
