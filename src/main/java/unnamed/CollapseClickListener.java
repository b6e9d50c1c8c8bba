/*
 * Click handler for a group row; it hides the row's title and summary and loads the next page on a
 * background thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListView;

final class CollapseClickListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	CollapseClickListener(ListItemAdapter adapter) {
		this.adapter = adapter;
	}
	public final void onClick(View v) {				
		// Clears the refreshing flag; ListItemAdapter fills group rows only while this flag is
		// false.
		CListView.setRefreshing(adapter.listView,false);
		v.findViewById(R.id.title).setVisibility(View.GONE);
		v.findViewById(R.id.summary).setVisibility(View.GONE);
		CListView.prepareNextPage(adapter.listView);
		// The load runs on its own thread; FilterClickListener starts the same runnable after
		// preparing a refresh.
		new Thread(CListView.getLoadRunnable(adapter.listView)).start();
	}
}
