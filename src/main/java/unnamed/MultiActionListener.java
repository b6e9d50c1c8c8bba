/*
 * Shows a chooser that lists every action of the row's item, hosted by the adapter's activity.
 */
package unnamed;

import android.view.View;

final class MultiActionListener implements View.OnClickListener {

	private FullListAdapter adapter;
	private FeedItem listItem;

	MultiActionListener(FullListAdapter adapter, FeedItem listItem) {
		this.adapter = adapter;
		this.listItem = listItem;
	}

	@Override
	public void onClick(View v) {
		Navigator.showActionChooser(adapter.activity, listItem.actions, null);
	}
}
