/*
 * Carries a failed StatusResult from HtmlLoadRunnable onto the view's handler, then asks the
 * detail page view to display that status for its activity.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class HtmlResultPostRunnable implements Runnable {
    private HtmlLoadRunnable owner;
    private StatusResult response;

    HtmlResultPostRunnable(HtmlLoadRunnable htmlLoadRunnable, StatusResult statusResult) {
        this.owner = htmlLoadRunnable;
        this.response = statusResult;
    }

    @Override
    public final void run() {
        this.owner.view.showStatusResult(WeiboDetailPageView.getActivity(this.owner.view), this.response);
    }
}
