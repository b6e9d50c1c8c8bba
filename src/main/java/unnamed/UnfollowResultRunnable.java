/*
 * Runs on the detail view's handler after a successful unfollow request. It shows the
 * unfollowing_ok toast, sets the follow button back to its add-follow label and marks the owner
 * shop not followed.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class UnfollowResultRunnable implements Runnable {
    private UnfollowShopRunnable owner;
    private FollowStatus result;

    UnfollowResultRunnable(UnfollowShopRunnable owner, FollowStatus result) {
        super();
        this.owner = owner;
        this.result = result;
    }

    public final void run() {
        Toast.makeText(this.owner.view.getContext(), WeShopDetailPageView.getActivity(this.owner.view).getResources().getString(R.string.unfollowing_ok), Toast.LENGTH_SHORT).show();
        WeShopDetailPageView.getFollowButton(this.owner.view).setText(R.string.shopaddfollow);
        WeShopDetailPageView.getPageInfo(this.owner.view).ownerShop.followed = false;
        // A follow action in the reply replaces the stored one only when present, and
        // FollowShopRunnable reads its actionParam on the next follow.
        if(this.result.follow != null) {
            WeShopDetailPageView.getPageInfo(this.owner.view).ownerShop.follow = this.result.follow;
        }
    }
}
