/*
 * Loads one page for the grid on whatever thread runs it and hands the outcome to the grid view's
 * handler. A status that is not successful goes to GridPostResult, success triggers postUpdate,
 * and a thrown exception dismisses the progress dialog, clears the loading flag and posts
 * GridErrorDialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

public final class GridFetchTask implements Runnable {
	final CListGridImgTxtView gridView;

	public GridFetchTask(CListGridImgTxtView gridView) {
		this.gridView = gridView;
	}

	@Override
	public final void run() {
		// The loading flag is set first, so the scroll listener will not start a second fetch
		// while this one runs.
		CListGridImgTxtView.setLoading(this.gridView, true);
		try {
			CListGridImgTxtView.setPageData(this.gridView, ZhuiApi.getContentList(CListGridImgTxtView.getActivity(this.gridView),
					CListGridImgTxtView.getRequest(this.gridView), "", CListGridImgTxtView.getCurrentPage(this.gridView), 0,
					CListGridImgTxtView.isInitialLoad(this.gridView)));

			// The initial-load flag is cleared only after getContentList returns, so a call that
			// throws leaves it set for the retry.
			CListGridImgTxtView.setInitialLoad(this.gridView, false);
			if (!CListGridImgTxtView.getPageData(this.gridView).status.success) {
				StatusResult sc = CListGridImgTxtView.getPageData(this.gridView).status;
				String msg = CListGridImgTxtView.getPageData(this.gridView).status.message;
				CListGridImgTxtView.getHandler(this.gridView).post(new GridPostResult(this, sc, msg));
			} else {
				CListGridImgTxtView.postUpdate(this.gridView);
			}
		} catch (Exception e) {
			CListGridImgTxtView.getProgressDialog(this.gridView).dismiss();
			CListGridImgTxtView.setLoading(this.gridView, false);
			CListGridImgTxtView.getHandler(this.gridView).post(new GridErrorDialog(this, e));
		}
	}
}
