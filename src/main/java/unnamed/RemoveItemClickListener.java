/*
 * Runs the given action. For action id 402, or type 4 with mode 1, it then removes the item from
 * the list view's content items and rebuilds the list with a new adapter.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListView;

final class RemoveItemClickListener implements View.OnClickListener {
	private ItemListAdapter2 adapter;
	private ActionItem action;
	private ItemGroup item;
	RemoveItemClickListener(ItemListAdapter2 adapter, ActionItem action, ItemGroup item) {
		this.adapter = adapter;
		this.action = action;
		this.item = item;
	}
	public final void onClick(View v) {
		Navigator.startAction(adapter.context, action, null);
		// This check uses the action's own type, while ActionSingleClickListener checks the feed
		// item's type.
		if (action.actionId == 402 || (action.mode == 1 && action.actionType == 4)) {
			CListView.getContentItems(adapter.listView).remove(item);
			CListView.getListView(adapter.listView).setAdapter(new ItemListAdapter2(adapter.listView, adapter.context, 
					CListView.getScrollListener(adapter.listView), CListView.getContentItems(adapter.listView)));
		}
	}
}
