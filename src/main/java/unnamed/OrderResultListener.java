/*
 * Reloads the order list from page 1 when a returning activity reports result code 60235: it
 * clears the shown items, resets the page and runs the refresh task on a new thread. Other result
 * codes are ignored.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

public final class OrderResultListener implements ActivityResultHandler {
    private WeShopMyOrderView orderView = null;

    public OrderResultListener(WeShopMyOrderView orderView) {
        this.orderView = orderView;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 60235) {
            // 清空列表，重新读取
            WeShopMyOrderView.getItems(orderView).clear();
            WeShopMyOrderView.resetCurrentPage(orderView, 1);
            new Thread(WeShopMyOrderView.getRefreshTask(orderView)).start();
        }
    }
}
