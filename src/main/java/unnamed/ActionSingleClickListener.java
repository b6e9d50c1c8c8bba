/*
 * Runs a feed item's first action when clicked, then removes the item from the list in some cases.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListView;

final class ActionSingleClickListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private FeedItem item;
	ActionSingleClickListener(ListItemAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	public final void onClick(View view) {
		Navigator.startAction(adapter.activity, item.actions.get(0), null);
		// Action id 402, or a type-4 item whose first action has mode 1, causes removal: the item
		// leaves the list view's group list, and the list gets a fresh adapter over that list so
		// the row disappears.
		if (item.actions.get(0).actionId == 402 || (item.type == 4 && item.actions.get(0).mode == 1)) {
			CListView.getContentGroups(adapter.listView).remove(item);
			CListView.getListView(adapter.listView).setAdapter(new ListItemAdapter(adapter.listView, adapter.activity, 
					CListView.getScrollListener(adapter.listView), CListView.getContentGroups(adapter.listView)));
		}
	}
}
