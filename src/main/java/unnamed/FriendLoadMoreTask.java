/*
 * Loads more of the friends timeline, requesting the page number the view currently holds. It
 * stores the returned current page and page count, and sets the list view's last-page flag when
 * they match. It drops incomplete entries, then posts a DynamicAppendTask 2000 ms later on the
 * view's handler to merge them.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;

// 加载更多数据
public final class FriendLoadMoreTask implements Runnable {

    public FriendLoadMoreTask(WeShopFriendDynamicView weshopfrienddynamicview) {
        view = weshopfrienddynamicview;
    }

    public final void run() {
        try {
            TimelinePage timelinepage = ZhuiApi.getFriendsTimeline(WeShopFriendDynamicView.getActivity(view),
                    WeShopFriendDynamicView.getCurrentPage(view), 20);
            // On an unsuccessful status nothing is posted, so the shown list stays unchanged.
            if (timelinepage.statusInfo.success) {
                WeShopFriendDynamicView.setCurrentPage(view, timelinepage.pageInfo.currentPage);
                WeShopFriendDynamicView.setTotalPages(view, timelinepage.pageInfo.pageCount);
                if (WeShopFriendDynamicView.getCurrentPage(view) == WeShopFriendDynamicView.getTotalPages(view)) {
                    WeShopFriendDynamicView.getListView(view).isLastPage = true;
                } else {
                    WeShopFriendDynamicView.getListView(view).isLastPage = false;
                }
                for (int i = 0; i < timelinepage.timeline.size(); i++)
                    if (((DynamicEntry) timelinepage.timeline.get(i)).type == 4 && ((DynamicEntry) timelinepage.timeline.get(i)).order == null) {
                        timelinepage.timeline.remove(i);
                        i--;
                    }

                WeShopFriendDynamicView.getHandler(view).postDelayed(new DynamicAppendTask(this, timelinepage), 2000L);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    final WeShopFriendDynamicView view;

}
