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
		ActionLauncher.startAction(adapter.activity,
				(ItemAction) listItem.actions.get(0), null);
		
		if(((ItemAction) listItem.actions.get(0)).type == 402 || (listItem.type == 4 && ((ItemAction) listItem.actions.get(0)).status == 1)){
			CListFullView.getItems(adapter.listView).remove(listItem);
			CListFullView.getItemListView(adapter.listView).setAdapter(
					new FullListAdapter(adapter.listView, adapter.activity, 
							CListFullView.getScrollListener(adapter.listView),
							CListFullView.getItems(adapter.listView)));
		}
	}
}
