/*
 * UI-thread step that merges a fetched page into the full list view. It hides the loading footer,
 * empties both item lists when the view is resetting, then appends the result's groups to the
 * legacy list or, only if there are none, its feed items to the feed list. Page 1 installs a fresh
 * adapter over the grown list; later pages point the current adapter at it and notify. It ends by
 * refreshing the view and clearing busy.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListFullView;

import java.util.ArrayList;

public final class FullViewUpdateTask implements Runnable {
	private CListFullView view;

	public FullViewUpdateTask(CListFullView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		CListFullView.getLoadingView(view).setVisibility(View.GONE);

		// Resetting empties both lists first, so the incoming page replaces the shown content
		// instead of extending it.
		if (CListFullView.isResetting(view)) {
			CListFullView.getLegacyItems(view).clear();
			CListFullView.getFeedItems(view).clear();
		} else {
			// When not resetting and there is only one page, a trailing LegacyEntry makes the
			// current adapter take the legacy list again and notify before new items are added.
			if (CListFullView.getLegacyItems(view).size() > 0) {
				Object legacyData = CListFullView.getLegacyItems(view).get(
						CListFullView.getLegacyItems(view).size() - 1);
				if ((legacyData instanceof LegacyEntry)) {
					if (CListFullView.getTotalPages(view) == 1) {
						FeedListAdapter legacyAdapter = (FeedListAdapter) CListFullView.getListView(view)
								.getAdapter();
						legacyAdapter.items = CListFullView.getLegacyItems(view);
						legacyAdapter.notifyDataSetChanged();
					}
				}
			}

			// Same check for the feed list: a trailing TitleItem with a single page re-points the
			// FullListAdapter and notifies it.
			if (CListFullView.getFeedItems(view).size() > 0) {
				Object feedData = CListFullView.getFeedItems(view).get(
						CListFullView.getFeedItems(view).size() - 1);
				if ((feedData instanceof TitleItem)) {
					if (CListFullView.getTotalPages(view) == 1) {
						FullListAdapter feedAdapter = (FullListAdapter) CListFullView.getListView(view)
								.getAdapter();
						feedAdapter.items = CListFullView.getFeedItems(view);
						feedAdapter.notifyDataSetChanged();
					}
				}
			}
		}

		// Groups take precedence; feed items are read only when the result carries no groups.
		if (CListFullView.getResult(view).groups.size() > 0) {
			for (ItemGroup model : CListFullView.getResult(view).groups) {
				CListFullView.getLegacyItems(view).add(model);
			}
			// Later pages reuse the adapter installed for page 1 and only hand it the grown list.
			if (CListFullView.getCurrentPage(view) > 1) {
				try {
					FeedListAdapter adapter = (FeedListAdapter) CListFullView.getListView(view)
							.getAdapter();
					adapter.items = CListFullView.getLegacyItems(view);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				FeedListAdapter adapter = new FeedListAdapter(view, CListFullView.getActivity(view), CListFullView
						.getScrollSpeedListener(view), CListFullView.getLegacyItems(view));
				CListFullView.getListView(view).setAdapter(adapter);
			}
		} else if (CListFullView.getResult(view).feedItems.size() > 0) {
			for (FeedItem feed : CListFullView.getResult(view).feedItems) {
				CListFullView.getFeedItems(view).add(feed);
			}

			if (CListFullView.getCurrentPage(view) > 1) {
				try {
					FullListAdapter adapter = (FullListAdapter) CListFullView.getListView(view)
							.getAdapter();
					adapter.items = CListFullView.getFeedItems(view);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				FullListAdapter adapter = new FullListAdapter(view, CListFullView.getActivity(view),
						CListFullView.getScrollSpeedListener(view), CListFullView.getFeedItems(view));
				CListFullView.getListView(view).setAdapter(adapter);
			}
		}

		// Refresh runs after the adapter is updated, and busy is cleared last.
		CListFullView.refreshView(view);
		CListFullView.setBusy(view, false);
	}
}
