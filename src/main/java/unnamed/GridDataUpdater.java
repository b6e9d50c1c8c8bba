/*
 * Merges a freshly fetched page into the grid view's lists and refreshes the display. In reset
 * mode both the group list and the feed list are cleared. Otherwise each list's trailing
 * ArticleItem or ImageGridItem is removed so the new page appends after the real entries. Groups
 * take priority: feed items are added only when the page has no groups, and each kind has its own
 * adapter. It finishes by clearing the loading flag, passing the page to the activity and
 * dismissing the progress dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

import java.util.ArrayList;
import java.util.Iterator;

public final class GridDataUpdater implements Runnable {
	private CListGridImgTxtView gridView;

	public GridDataUpdater(CListGridImgTxtView gridView) {
		this.gridView = gridView;
	}

	@Override
	public final void run() {
		if (CListGridImgTxtView.shouldResetList(this.gridView)) {
			CListGridImgTxtView.getGroupItems(this.gridView).clear();
			CListGridImgTxtView.getFeedItems(this.gridView).clear();
		} else {
			// drop the trailing placeholder item before appending the next page
			if ((CListGridImgTxtView.getGroupItems(this.gridView).size() > 0) && ((CListGridImgTxtView.getGroupItems(this.gridView)
					.get(CListGridImgTxtView.getGroupItems(this.gridView).size() - 1) instanceof ArticleItem))) {
				CListGridImgTxtView.getGroupItems(this.gridView).remove(CListGridImgTxtView.getGroupItems(this.gridView).size() - 1);
				// The adapter is refreshed here only when the page count is 1.
				if (CListGridImgTxtView.getPageCount(this.gridView) == 1) {
					GridAdapter2 adapter = (GridAdapter2) CListGridImgTxtView.getGridView(this.gridView).getAdapter();
					adapter.items = CListGridImgTxtView.getGroupItems(this.gridView);
					adapter.notifyDataSetChanged();
				}
			}

			if ((CListGridImgTxtView.getFeedItems(this.gridView).size() > 0) && ((CListGridImgTxtView.getFeedItems(this.gridView)
					.get(CListGridImgTxtView.getFeedItems(this.gridView).size() - 1) instanceof ImageGridItem))) {
				CListGridImgTxtView.getFeedItems(this.gridView).remove(CListGridImgTxtView.getFeedItems(this.gridView).size() - 1);
				if (CListGridImgTxtView.getPageCount(this.gridView) == 1) {
					GridImageAdapter adapter = (GridImageAdapter) CListGridImgTxtView.getGridView(this.gridView).getAdapter();
					adapter.items = CListGridImgTxtView.getFeedItems(this.gridView);
					adapter.notifyDataSetChanged();
				}
			}
		}

		// This check runs before the new page is appended, so it looks at what remains after the
		// clear or trim. Either branch receives the fetched page's pageInfo.
		if ((CListGridImgTxtView.getGroupItems(this.gridView).size() <= 0) && (CListGridImgTxtView.getFeedItems(this.gridView).size() <= 0)) {
			this.gridView.showEmptyView(CListGridImgTxtView.getPageData(this.gridView).pageInfo);
		} else {
			CListGridImgTxtView.showPageInfo(this.gridView, CListGridImgTxtView.getPageData(this.gridView).pageInfo);
		}

		if (CListGridImgTxtView.getPageData(this.gridView).groups.size() > 0) {
			Iterator itemIterator = CListGridImgTxtView.getPageData(this.gridView).groups.iterator();
			while (itemIterator.hasNext()) {
				ItemGroup item = (ItemGroup) itemIterator.next();
				CListGridImgTxtView.getGroupItems(this.gridView).add(item);
			}

			// Page one installs a new adapter, while later pages push the grown list into the
			// existing one. A failure while casting or refreshing that adapter is swallowed, so a
			// grid holding the other adapter type is left as it is.
			if (CListGridImgTxtView.getCurrentPage(this.gridView) > 1) {
				try {
					GridAdapter2 adapter = (GridAdapter2) CListGridImgTxtView.getGridView(this.gridView).getAdapter();
					adapter.items = CListGridImgTxtView.getGroupItems(this.gridView);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				// The new GridAdapter2 reads the group list from the grid view in its constructor,
				// so the groups appended above are already included.
				CListGridImgTxtView.getGridView(this.gridView)
						.setAdapter(new GridAdapter2(this.gridView, CListGridImgTxtView.getActivity(this.gridView)));
			}
		} else if (CListGridImgTxtView.getPageData(this.gridView).feedItems.size() > 0) {
			Iterator feedIterator = CListGridImgTxtView.getPageData(this.gridView).feedItems.iterator();

			while (feedIterator.hasNext()) {
				FeedItem feedItem = (FeedItem) feedIterator.next();
				CListGridImgTxtView.getFeedItems(this.gridView).add(feedItem);
			}

			if (CListGridImgTxtView.getCurrentPage(this.gridView) > 1) {
				try {
					GridImageAdapter adapter = (GridImageAdapter) CListGridImgTxtView.getGridView(this.gridView).getAdapter();
					adapter.items = CListGridImgTxtView.getFeedItems(this.gridView);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListGridImgTxtView.getGridView(this.gridView)
						.setAdapter(new GridImageAdapter(this.gridView, CListGridImgTxtView.getActivity(this.gridView)));
			}
		}

		CListGridImgTxtView.setLoading(this.gridView, false);
		CListGridImgTxtView.getActivity(this.gridView).setListPage(CListGridImgTxtView.getPageData(this.gridView));
		CListGridImgTxtView.getProgressDialog(this.gridView).dismiss();
	}
}
