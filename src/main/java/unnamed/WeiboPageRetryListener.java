/*
 * CloseCallback that reloads the detail page whenever close is called, passing the view and its
 * activity to WeiboDetailPageView.reloadPage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class WeiboPageRetryListener implements CloseCallback {
    private WeiboDetailPageView view;

    public WeiboPageRetryListener(WeiboDetailPageView weiboDetailPageView) {
        this.view = weiboDetailPageView;
    }

    @Override
    public final void close() {
        WeiboDetailPageView.reloadPage(this.view, WeiboDetailPageView.getActivity(this.view));
    }
}
