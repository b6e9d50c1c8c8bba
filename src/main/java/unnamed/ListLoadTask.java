/*
 * Loads one page of the list on a background thread. It marks the view busy, fetches the current
 * page through ZhuiApi and stores the result. It then refreshes the views, or posts an
 * empty-result or error task to the UI thread.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListView;

public final class ListLoadTask implements Runnable {
    final CListView listView;

    public ListLoadTask(CListView cListView) {
        this.listView = cListView;
    }

    @Override
    public final void run() {
        CListView.setBusy(this.listView, true);
        try {
            CListView.setLoadFailed(this.listView, false);
            /**获取api*/
            CListView.setGalleryData(this.listView, ZhuiApi.getContentList(CListView.getActivity(this.listView), 
                    CListView.getActionItem(this.listView), "", CListView.getCurrentPage(this.listView), 
                    50, CListView.isRefreshing(this.listView)));
            // An unsuccessful status is shown in place of the rows, and refreshViews is not
            // reached.
            if (!CListView.getGalleryData(this.listView).status.success) {
                StatusResult statusResult = CListView.getGalleryData(this.listView).status;
                String text = CListView.getGalleryData(this.listView).status.message;
                CListView.getHandler(this.listView).post(new EmptyResultPoster(this, statusResult, text));
                return;
            }
            CListView.refreshViews(this.listView);
        } catch (Exception e) {
            // Any exception, including a null response read in the status checks, clears busy and
            // hands the exception to an error dialog on the UI thread.
            CListView.setBusy(this.listView, false);
            CListView.getHandler(this.listView).post(new ErrorDialogTask2(this, e));
        }
    }
}
