/*
 * Close callback that reloads the grid through CListGridImgTxtView.reload whenever it is invoked.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

public final class GridRefreshCallback2 implements CloseCallback {
	private CListGridImgTxtView gridView;

	public GridRefreshCallback2(CListGridImgTxtView gridView) {
		this.gridView = gridView;
	}

	@Override
	public final void close() {
		CListGridImgTxtView.reload(this.gridView);
	}
}
