/*
 * Scroll callback that loads the next page of orders when the list reaches its end. A load starts
 * only when the list is longer than one screen, the last row is visible, more pages exist and no
 * load is running; it then advances the page, shows the loading footer and runs the refresh task
 * on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

public final class LoadMoreScrollListener implements IndexCallback2 {
    private WeShopMyOrderView orderView = null;

    public LoadMoreScrollListener(WeShopMyOrderView orderView) {
        this.orderView = orderView;
    }

    @Override
    public final void onPageChanged(int first, int visible, int total) {
        if (visible < total) {
            // 判断是否滚到最后一行
            if (first + visible == total) {
                // Recording the first position keeps repeated callbacks at the same scroll spot
                // from starting duplicate loads.
                if (first != WeShopMyOrderView.getPosition(orderView)) {
                    WeShopMyOrderView.setPosition(orderView, first);
                    // 当前可见页数小于总页数且不是正在装载
                    if ((WeShopMyOrderView.getCurrentPage(orderView) < WeShopMyOrderView.getPageCount(orderView))
                            && (!WeShopMyOrderView.isLoading(orderView))) {
                        WeShopMyOrderView.nextPage(orderView);
                        // 显示加载的提示滚动条
                        WeShopMyOrderView.getLoadingLayout(orderView).setVisibility(View.VISIBLE);
                        // 启动一个线程来装载新的数据
                        new Thread(WeShopMyOrderView.getRefreshTask(orderView)).start();
                    }
                }
            }
        }
    }
}
