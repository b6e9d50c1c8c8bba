/*
 * Wraps the friend feed view's refreshList in a Runnable, so the refresh can be posted or
 * scheduled as a task.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;

public final class FriendDelayedLoadTask implements Runnable {

    public FriendDelayedLoadTask(WeShopFriendDynamicView weshopfrienddynamicview) {
        view = weshopfrienddynamicview;
    }

    public final void run() {
        WeShopFriendDynamicView.refreshList(view);
    }

    private WeShopFriendDynamicView view;
}
