/*
 * Sends the unfollow request for the shop owner through ZhuiApi, using the view's context and the
 * actionParam of the stored unFollow action.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class UnfollowShopRunnable implements Runnable {
    final WeShopDetailPageView view;

    public UnfollowShopRunnable(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void run() {
        try {
            FollowStatus status = ZhuiApi.unfollowUser(this.view.getContext(), WeShopDetailPageView.getPageInfo(this.view).ownerShop.unFollow.actionParam);
            // Only a successful status posts UnfollowResultRunnable. A failed status or an
            // exception leaves the page state unchanged and only prints the stack trace.
            if(status.statusInfo.success) {
                WeShopDetailPageView.getHandler(this.view).post(new UnfollowResultRunnable(this, status));
            }

            return;
        }
        catch(Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
