/*
 * Runs on the list view's handler after a successful delete. It removes the row at the captured
 * position, then either shows the empty hint or refreshes the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListView;

final class RemoveItemRunnable implements Runnable {
	private DeleteRequestRunnable parent;
	RemoveItemRunnable(DeleteRequestRunnable parent) {
		this.parent = parent;
	}
	public final void run() {
		// Removes by the index captured at bind time, which must still be in range when this runs.
		parent.parent.parent.adapter.items.remove(parent.parent.parent.position);
		// With no rows left, the list is hidden and the empty view shows a message instead.
		if (parent.parent.parent.adapter.items.size() == 0) {
			CListView.getListView(parent.parent.parent.adapter.listView).setVisibility(View.GONE);
			CListView.getEmptyView(parent.parent.parent.adapter.listView).setVisibility(View.VISIBLE);
			TextView empty = (TextView)parent.parent.parent.adapter.listView.findViewById(R.id.emptyHint);
			empty.setText(parent.parent.parent.adapter.context.getResources().getString(R.string.warnstring23));
		} else {
			// Notifies the adapter held by the list view, not the one reached through the listener
			// chain.
			CListView.getItemAdapter(parent.parent.parent.adapter.listView).notifyDataSetChanged();
		}
	}
}
