/*
 * Scroll listener that fetches the next page on a new thread once the user reaches the end of the
 * grid.
 */
package unnamed;

import android.widget.AbsListView;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

public final class GridScrollListener2 implements AbsListView.OnScrollListener {
	private CListGridImgTxtView gridView;

	public GridScrollListener2(CListGridImgTxtView gridView) {
		this.gridView = gridView;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Every guard must hold: more items than fit on screen, the last item visible, a start
		// position not already handled, pages left to load, and no load running. For example, with
		// 20 items, 6 visible and the first visible item at 14, 14 + 6 = 20 starts one load, and
		// later events at 14 are ignored.
		if (visibleItemCount < totalItemCount) {
			if (firstVisibleItem + visibleItemCount == totalItemCount) {
				if (firstVisibleItem != CListGridImgTxtView.getLastVisibleStart(this.gridView)) {
					if (CListGridImgTxtView.getCurrentPage(this.gridView) < CListGridImgTxtView.getPageCount(this.gridView)) {
						if (!CListGridImgTxtView.isLoading(this.gridView)) {
							// Recording the start position blocks repeat triggers. Turning reset
							// mode off makes GridDataUpdater append the page instead of clearing
							// the lists.
							CListGridImgTxtView.setLastVisibleStart(this.gridView, firstVisibleItem);
							CListGridImgTxtView.setResetList(this.gridView, false);
							CListGridImgTxtView.nextPage(this.gridView);
							CListGridImgTxtView.getProgressDialog(this.gridView).show();
							new Thread(CListGridImgTxtView.getLoadTask(this.gridView)).start();
						}
					}
				}
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
