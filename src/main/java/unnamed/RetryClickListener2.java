/*
 * Retries loading from a retry row. It clears the refresh flag, swaps the row's title and summary
 * for the loading indicator, prepares the list view and runs its fetch task on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListFullView;

final class RetryClickListener2 implements View.OnClickListener {

	private FullListAdapter adapter;

	RetryClickListener2(FullListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		CListFullView.setRefresh(adapter.listView, false);

		view.findViewById(R.id.title).setVisibility(View.GONE);
		view.findViewById(R.id.summary).setVisibility(View.GONE);
		view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		CListFullView.prepareLoad(adapter.listView);
		new Thread(CListFullView.getFetchTask(adapter.listView)).start();
	}
}
