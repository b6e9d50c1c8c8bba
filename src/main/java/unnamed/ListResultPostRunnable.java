/*
 * Delivers a failed StatusResult from ListLoadRunnable through the view's handler and lets the
 * detail page view display it for its activity.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class ListResultPostRunnable implements Runnable {
    private ListLoadRunnable owner;
    private StatusResult response;

    ListResultPostRunnable(ListLoadRunnable listLoadRunnable, StatusResult statusResult) {
        this.owner = listLoadRunnable;
        this.response = statusResult;
    }

    @Override
    public final void run() {
        this.owner.view.showStatusResult(WeiboDetailPageView.getActivity(this.owner.view), this.response);
    }
}
