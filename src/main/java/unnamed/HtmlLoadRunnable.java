/*
 * Fetches the detail page content and reports the outcome through the view's handler. A loading
 * flag on the view keeps runs from overlapping. On success the UI is built and the progress dialog
 * is dismissed; a failed status is posted as HtmlResultPostRunnable; an exception clears the flag,
 * dismisses the dialog and posts LoadErrorDialogRunnable.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class HtmlLoadRunnable implements Runnable {
    final WeiboDetailPageView view;

    public HtmlLoadRunnable(WeiboDetailPageView weiboDetailPageView) {
        this.view = weiboDetailPageView;
    }

    @Override
    public final void run() {
        // The flag is set before the request starts, so any run that checks it while this one is
        // still loading returns at once without doing anything.
        if (!WeiboDetailPageView.isLoading(this.view)) {
            WeiboDetailPageView.setLoading(this.view, true);
            ZhuiApi.logDebug("AppDebug", "StartLoadingHtml");
            try {
                // The zid, actionId and actionParam all come from the view's action item; the
                // result is stored on the view first, so statusInfo and weibo below are read from
                // this call's page data.
                WeiboDetailPageView.setPageData(this.view, ZhuiApi.getExtendedContentShow(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getActionItem(this.view).zid, WeiboDetailPageView.getActionItem(this.view).actionId, "", WeiboDetailPageView.getActionItem(this.view).actionParam, 1, 0, "", "", 200, WeiboDetailPageView.getActionItem(this.view), true));
                ZhuiApi.logDebug("AppDebug", "EndLoadingHtml");
                if (WeiboDetailPageView.getPageData(this.view).statusInfo.success) {
                    this.view.setUI(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getPageData(this.view).weibo);
                    WeiboDetailPageView.setLoading(this.view, false);
                    WeiboDetailPageView.getProgressDialog(this.view).dismiss();
                    return;
                }
                // On a failed status the loading flag and the progress dialog are left as they
                // are; only the display of the status is handed to the handler.
                WeiboDetailPageView.getHandler(this.view).post(new HtmlResultPostRunnable(this, WeiboDetailPageView.getPageData(this.view).statusInfo));
            } catch (Exception e) {
                e.printStackTrace();
                WeiboDetailPageView.setLoading(this.view, false);
                WeiboDetailPageView.getProgressDialog(this.view).dismiss();
                // The exception travels to the dialog so that its message can be shown there.
                WeiboDetailPageView.getHandler(this.view).post(new LoadErrorDialogRunnable(this, e));
            }
        }
    }
}
