/*
 * On click, runs one action of the row: the first one marked default, or the first in the list if
 * none is marked.
 */
package unnamed;

import android.view.View;

final class OpenSelectedItemListener implements View.OnClickListener {
	private ItemListAdapter2 adapter;
	private ItemGroup item;
	OpenSelectedItemListener(ItemListAdapter2 adapter, ItemGroup item) {
		this.adapter = adapter;
		this.item = item;
	}
	public final void onClick(View v) {
		int i;
		// A null or empty action list makes the click do nothing.
		if (item.actions != null && item.actions.size()>0) {
			ActionItem action = item.actions.get(0);
			// The loop stops at the first default match; example: defaults at indexes 1 and 3 run
			// index 1.
			for (i = 0; i < item.actions.size(); i++) {
				if (item.actions.get(i).isDefault == true) {
					action = item.actions.get(i);
					break;
				}
			}
			
			if (action != null) {
				Navigator.startAction(adapter.context, action, null);
			}
		}
	}
}
