/*
 * Fetches the next page of a list for the detail page view and hands the outcome to the view's
 * handler. The view's state chooses which page counter is sent: 1 uses the first counter, 2 the
 * second. The result is stored on the view, where ListAdapterUpdateRunnable reads it back; a
 * failed status is shown via ListResultPostRunnable instead.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class ListLoadRunnable implements Runnable {
    final WeiboDetailPageView view;

    public ListLoadRunnable(WeiboDetailPageView weiboDetailPageView) {
        this.view = weiboDetailPageView;
    }

    @Override
    public final void run() {
        try {
            // With any other state nothing is fetched, and the page result already stored on the
            // view is the one checked below.
            switch (WeiboDetailPageView.getState(this.view)) {
                case 1:
                    WeiboDetailPageView.setPageResult(this.view, ZhuiApi.getContentListSimple(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getCurrentActionItem(this.view), WeiboDetailPageView.getPageNumber(this.view), false));
                    break;
                case 2:
                    WeiboDetailPageView.setPageResult(this.view, ZhuiApi.getContentListSimple(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getCurrentActionItem(this.view), WeiboDetailPageView.getSecondPageNumber(this.view), false));
                    break;
                default:
                    break;
            }
            // On success the progress dialog stays open, because the posted adapter update
            // dismisses it after merging.
            if (WeiboDetailPageView.getPageResult(this.view).status.success) {
                WeiboDetailPageView.getHandler(this.view).post(new ListAdapterUpdateRunnable(this));
            } else {
                WeiboDetailPageView.getHandler(this.view).post(new ListResultPostRunnable(this, WeiboDetailPageView.getPageResult(this.view).status));
                WeiboDetailPageView.getProgressDialog(this.view).dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            WeiboDetailPageView.getProgressDialog(this.view).dismiss();
        }
    }
}
