/*
 * Replaces the friend feed with a freshly loaded first page. It resets the page counter to 1,
 * swaps the view's list for the page's timeline, rebinds the adapter and refreshes the display.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;

final class DynamicRefreshTask implements Runnable {

    DynamicRefreshTask(FriendRefreshTask friendrefreshtask, TimelinePage timelinepage) {
        owner = friendrefreshtask;
        page = timelinepage;
    }

    public final void run() {
        WeShopFriendDynamicView.setCurrentPage(owner.view, 1);
        // The old list object is emptied before it is replaced, so anything still holding it sees
        // it empty.
        WeShopFriendDynamicView.getList(owner.view).clear();
        WeShopFriendDynamicView.setList(owner.view, page.timeline);
        // The adapter keeps its own reference, so it must be repointed after setList or it would
        // go on showing the old list.
        WeShopFriendDynamicView.getAdapter(owner.view).items = WeShopFriendDynamicView.getList(owner.view);
        WeShopFriendDynamicView.getAdapter(owner.view).notifyDataSetChanged();
        WeShopFriendDynamicView.refreshList(owner.view);
    }

    private FriendRefreshTask owner;
    private TimelinePage page;
}
