/*
 * Cleanup hook that passes the grid view's current page data back to its activity through
 * setListPage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

public final class GridLoadMoreCallback2 implements Cleanable {
	private CListGridImgTxtView gridView;

	public GridLoadMoreCallback2(CListGridImgTxtView gridView) {
		this.gridView = gridView;
	}

	@Override
	public final void cleanup() {
		CListGridImgTxtView.getActivity(this.gridView).setListPage(CListGridImgTxtView.getPageData(this.gridView));
	}
}
