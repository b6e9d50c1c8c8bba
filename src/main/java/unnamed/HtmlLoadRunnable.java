package unnamed;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class HtmlLoadRunnable implements Runnable {
    final WeiboDetailPageView view;

    public HtmlLoadRunnable(WeiboDetailPageView weiboDetailPageView) {
        this.view = weiboDetailPageView;
    }

    @Override
    public final void run() {
        if (!WeiboDetailPageView.isLoading(this.view)) {
            WeiboDetailPageView.setLoading(this.view, true);
            ZhuiApi.logDebug("AppDebug", "StartLoadingHtml");
            try {
                WeiboDetailPageView.setPageData(this.view, ZhuiApi.getExtendedContentShow(WeiboDetailPageView.getContext(this.view), WeiboDetailPageView.getDetailItem(this.view).e, WeiboDetailPageView.getDetailItem(this.view).b, "", WeiboDetailPageView.getDetailItem(this.view).h, 1, 0, "", "", 200, WeiboDetailPageView.getDetailItem(this.view), true));
                ZhuiApi.logDebug("AppDebug", "EndLoadingHtml");
                if (WeiboDetailPageView.getPageData(this.view).a.a) {
                    WeiboDetailPageView.showStatusDialog(this.view, WeiboDetailPageView.getContext(this.view), WeiboDetailPageView.getPageData(this.view).h.i);
                    WeiboDetailPageView.setLoading(this.view, false);
                    WeiboDetailPageView.getProgressDialog(this.view).dismiss();
                    return;
                }
                WeiboDetailPageView.getHandler(this.view).post(new HtmlResultPostRunnable(this, WeiboDetailPageView.getPageData(this.view).a));
            } catch (Exception e) {
                e.printStackTrace();
                WeiboDetailPageView.setLoading(this.view, false);
                WeiboDetailPageView.getProgressDialog(this.view).dismiss();
                WeiboDetailPageView.getHandler(this.view).post(new LoadErrorDialogRunnable(this, e));
            }
        }
    }
}
