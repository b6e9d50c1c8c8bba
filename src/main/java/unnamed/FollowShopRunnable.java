/*
 * Sends the follow request for the shop owner through ZhuiApi, using the actionParam of the follow
 * action stored in the page info.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class FollowShopRunnable implements Runnable {
    final WeShopDetailPageView view;

    public FollowShopRunnable(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void run() {
        try {
            FollowStatus status = ZhuiApi.followUser(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getPageInfo(this.view).ownerShop.follow.actionParam);
            // Only a successful status posts FollowResultRunnable. A failed status or an exception
            // leaves the button and the followed flag unchanged.
            if(status.statusInfo.success) {
                WeShopDetailPageView.getHandler(this.view).post(new FollowResultRunnable(this, status));
            }

            return;
        }
        catch(Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
