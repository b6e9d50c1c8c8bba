/*
 * Click handler with two modes, chosen by the constructor. Built with a finish view, it starts an
 * order task with action type 232 and filter parameter FilterType=0. Otherwise it reloads the list
 * from page 1, filtered by the clicked item's id.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListView;
import com.mivaro.tejia.client2668033.view.WeShopFinishView;

// 筛选点击事件: CListView's filter row, or WeShopFinishView's filter button
public final class FilterClickListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private FeedItem item;
	/**
	 * Set only by the public constructor; a non-null value makes onClick take the order-task
	 * branch and return early.
	 */
	private WeShopFinishView view;
	FilterClickListener(ListItemAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

    public FilterClickListener(WeShopFinishView weshopfinishview) {
        view = weshopfinishview;
    }

	public final void onClick(View v) {
		if (this.view != null) {
	        ActionItem action = new ActionItem();
	        action.actionType = 232;
	        action.actionParam = "FilterType=0";
	        (new MyOrderTask(WeShopFinishView.getActivity(this.view), action, 1, null, null, null)).execute();
			return;
		}
		// Page, source id and refresh flag are all set before the loader thread starts, so the
		// load runs from page 1 with the clicked item's id.
		CListView.setPage(adapter.listView,1);
		CListView.getActionItem(adapter.listView).sourceId = item.id;
		CListView.setRefreshing(adapter.listView,true);
		CListView.prepareRefresh(adapter.listView);
		new Thread(CListView.getLoadRunnable(adapter.listView)).start();
	}
}
