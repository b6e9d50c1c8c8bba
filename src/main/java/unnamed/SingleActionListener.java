/*
 * Starts the single action of a row's item and, for some actions, removes the item from the feed
 * and rebuilds the list.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListFullView;

final class SingleActionListener implements View.OnClickListener {

	private FullListAdapter adapter;
	private FeedItem listItem;

	SingleActionListener(FullListAdapter adapter, FeedItem listItem) {
		this.adapter = adapter;
		this.listItem = listItem;
	}

	@Override
	public void onClick(View view) {
		Navigator.startAction(adapter.activity,
				listItem.actions.get(0), null);
		
		// For these combinations of id, type and mode, the item is dropped from the shared feed
		// list and a fresh adapter over that same list is installed. As a result, the row
		// disappears right after its action starts.
		if(listItem.actions.get(0).actionId == 402 || (listItem.type == 4 && listItem.actions.get(0).mode == 1)){
			CListFullView.getFeedItems(adapter.listView).remove(listItem);
			CListFullView.getListView(adapter.listView).setAdapter(
					new FullListAdapter(adapter.listView, adapter.activity, 
							CListFullView.getScrollSpeedListener(adapter.listView),
							CListFullView.getFeedItems(adapter.listView)));
		}
	}
}
