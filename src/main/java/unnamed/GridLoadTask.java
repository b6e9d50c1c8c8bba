/*
 * Background load for the grid view. It marks loading and fetches the current page with the view's
 * request params. A failed status posts PostResultTask to the UI handler, and success calls
 * onLoadSuccess. A thrown exception dismisses the loading dialog, clears loading and posts
 * ErrorDialogTask.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridView;

public final class GridLoadTask implements Runnable {
    final CListGridView gridView;

    public GridLoadTask(CListGridView view) {
        this.gridView = view;
    }

    @Override
    public final void run() {
        CListGridView.setLoading(gridView, true);
        try {
            CListGridView.setResult(gridView, ZhuiApi.getContentList(CListGridView.getBaseActivity(gridView), CListGridView.getRequestParams(gridView), "", CListGridView.getPage(gridView), 0, CListGridView.isFirstLoad(gridView)));
            // The first-load flag is cleared only after getContentList returns, so a call that
            // throws leaves it set for the retry.
            CListGridView.setFirstLoad(gridView, false);
            if (!CListGridView.getResult(gridView).status.success) {
                CListGridView.getUiHandler(gridView).post(new PostResultTask(this, CListGridView.getResult(gridView).status, CListGridView.getResult(gridView).status.message));
            } else {
                CListGridView.onLoadSuccess(gridView);
            }
        } catch (Exception error) {
            CListGridView.getLoadingDialog(gridView).dismiss();
            CListGridView.setLoading(gridView, false);
            CListGridView.getUiHandler(gridView).post(new ErrorDialogTask(this, error));
        }
    }
}
