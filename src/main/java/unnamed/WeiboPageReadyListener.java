/*
 * Cleanable callback that, when cleanup runs, hands whatever page data the detail page view holds
 * at that moment to its activity through setHtmlPage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class WeiboPageReadyListener implements Cleanable {
    private WeiboDetailPageView view;

    public WeiboPageReadyListener(WeiboDetailPageView weiboDetailPageView) {
        this.view = weiboDetailPageView;
    }

    @Override
    public final void cleanup() {
        WeiboDetailPageView.getActivity(this.view).setHtmlPage(WeiboDetailPageView.getPageData(this.view));
    }
}
