/*
 * Click handler for one menu bar entry: it refreshes the owning adapter's menu bar, then starts
 * the entry's action through Navigator in the adapter's activity.
 */
package unnamed;

import android.view.View;

final class ItemClickListener5 implements View.OnClickListener {
	private MenuBarAdapter owner;
	private ActionItem item;

	ItemClickListener5(MenuBarAdapter owner, ActionItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View dlg) {
		this.owner.menuBar.refresh();
		Navigator.startAction(owner.activity, item, null);
	}
}
