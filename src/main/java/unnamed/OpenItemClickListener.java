/*
 * Opens the action chooser for all of a row's actions when clicked, using the adapter's context.
 */
package unnamed;

import android.view.View;

final class OpenItemClickListener implements View.OnClickListener {
	private ItemListAdapter2 adapter;
	private ItemGroup item;
	OpenItemClickListener(ItemListAdapter2 adapter, ItemGroup item) {
		this.adapter = adapter;
		this.item = item;
	}
	public final void onClick(View v) {
		Navigator.showActionChooser(adapter.context, item.actions, null);
	}
}
