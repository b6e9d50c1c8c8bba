/*
 * Reloads the friends timeline from page 1 with 20 entries per page. It records the returned page
 * and page count, sets the list view's last-page flag when they are equal, and posts a
 * DynamicRefreshTask after 2000 ms to replace the shown list.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;

// 加载数据
public final class FriendRefreshTask implements Runnable {

    public FriendRefreshTask(WeShopFriendDynamicView weshopfrienddynamicview) {
        view = weshopfrienddynamicview;
    }

    public final void run() {
        try {
            TimelinePage timelinepage = ZhuiApi.getFriendsTimeline(WeShopFriendDynamicView.getActivity(view), 1, 20);
            if (timelinepage.statusInfo.success) {
                WeShopFriendDynamicView.setCurrentPage(view, timelinepage.pageInfo.currentPage);
                WeShopFriendDynamicView.setTotalPages(view, timelinepage.pageInfo.pageCount);
                // A one-page result, current 1 and count 1, sets isLastPage to true.
                if (WeShopFriendDynamicView.getCurrentPage(view) == WeShopFriendDynamicView.getTotalPages(view)) {
                    WeShopFriendDynamicView.getListView(view).isLastPage = true;
                } else {
                    WeShopFriendDynamicView.getListView(view).isLastPage = false;
                }
                WeShopFriendDynamicView.getHandler(view).postDelayed(new DynamicRefreshTask(this, timelinepage), 2000L);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    final WeShopFriendDynamicView view;

}
