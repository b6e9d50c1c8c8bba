/*
 * Merges a loaded timeline page into the friend feed. It appends the page's entries to the view's
 * list, points the adapter at that list, notifies it and refreshes the list view.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;

final class DynamicAppendTask implements Runnable {

    DynamicAppendTask(FriendLoadMoreTask friendloadmoretask, TimelinePage timelinepage) {
        owner = friendloadmoretask;
        page = timelinepage;
    }

    public final void run() {
        // An empty page adds nothing, but the adapter is still notified and the list refreshed.
        if (page.timeline.size() > 0)
            WeShopFriendDynamicView.getList(owner.view).addAll(page.timeline);
        WeShopFriendDynamicView.getAdapter(owner.view).items = WeShopFriendDynamicView.getList(owner.view);
        WeShopFriendDynamicView.getAdapter(owner.view).notifyDataSetChanged();
        WeShopFriendDynamicView.refreshList(owner.view);
    }

    private FriendLoadMoreTask owner;
    private TimelinePage page;

}
