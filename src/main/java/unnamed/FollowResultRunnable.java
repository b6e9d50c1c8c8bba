/*
 * Runs on the detail view's handler after a successful follow request. It shows the following_ok
 * toast, sets the follow button to its remove-follow label and marks the owner shop followed.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class FollowResultRunnable implements Runnable {
    private FollowShopRunnable owner;
    private FollowStatus result;

    FollowResultRunnable(FollowShopRunnable owner, FollowStatus result) {
        super();
        this.owner = owner;
        this.result = result;
    }

    public final void run() {
        Toast.makeText(WeShopDetailPageView.getActivity(this.owner.view), WeShopDetailPageView.getActivity(this.owner.view).getResources().getString(R.string.following_ok), Toast.LENGTH_SHORT).show();
        WeShopDetailPageView.getFollowButton(this.owner.view).setText(R.string.shopremovefollow);
        WeShopDetailPageView.getPageInfo(this.owner.view).ownerShop.followed = true;
        // The unfollow action from the reply replaces the stored one only when present, and
        // UnfollowShopRunnable reads its actionParam on the next unfollow.
        if(this.result.unFollow != null) {
            WeShopDetailPageView.getPageInfo(this.owner.view).ownerShop.unFollow = this.result.unFollow;
        }
    }
}
