package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListView;

final class FilterClickListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private FeedItem item;
	FilterClickListener(ListItemAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	public final void onClick(View v) {
		CListView.setPage(adapter.listView,1);
		CListView.getRequest(adapter.listView).filter = item.filterValue;
		CListView.setRefreshing(adapter.listView,true);
		CListView.prepareRefresh(adapter.listView);
		new Thread(CListView.getLoadTask(adapter.listView)).start();
	}
}
