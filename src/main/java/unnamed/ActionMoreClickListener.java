/*
 * Opens a chooser with all of a feed item's actions when the row's action button is clicked, using
 * the adapter's activity.
 */
package unnamed;

import android.view.View;

final class ActionMoreClickListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private FeedItem item;
	ActionMoreClickListener(ListItemAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	public final void onClick(View v) {
		Navigator.showActionChooser(adapter.activity, item.actions, null);
	}
}
