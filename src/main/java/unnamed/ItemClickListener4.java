/*
 * Reloads the full list for the tapped item. It resets to page 1, sets the action item's sourceId
 * to the item's id, flags a refresh, shows loading and runs the fetch task on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListFullView;

final class ItemClickListener4 implements View.OnClickListener {

	private FullListAdapter adapter;
	private FeedItem listItem;

	ItemClickListener4(FullListAdapter adapter, FeedItem listItem) {
		this.adapter = adapter;
		this.listItem = listItem;
	}

	@Override
	public void onClick(View view) {
		
		CListFullView.setPage(adapter.listView, 1);
		CListFullView.getActionItem(adapter.listView).sourceId = listItem.id;
		CListFullView.setRefresh(adapter.listView, true);
		CListFullView.showLoading(adapter.listView);
		new Thread(CListFullView.getFetchTask(adapter.listView)).start();
	}
}
