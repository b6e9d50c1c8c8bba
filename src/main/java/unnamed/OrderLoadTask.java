/*
 * Loads one page of orders, 20 per page, for the current page number using the activity's action
 * parameter, and stores the reply in the order view. A failed status or an exception clears the
 * loading flag and posts a dialog to the handler. On success it calls triggerRefresh and does not
 * clear the flag itself.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

public final class OrderLoadTask implements Runnable {
    final WeShopMyOrderView orderView;

    public OrderLoadTask(WeShopMyOrderView orderView) {
        this.orderView = orderView;
    }

    @Override
    public final void run() {
        // Set before the request so that LoadMoreScrollListener, which checks isLoading, does not
        // start an overlapping load.
        WeShopMyOrderView.setLoading(orderView, true);
        try {
            WeShopMyOrderView.setOrderData(orderView,
                    ZhuiApi.getOrderList(WeShopMyOrderView.getActivity(orderView),
                            WeShopMyOrderView.getActivity(orderView).actionItem.actionParam,
                            20, WeShopMyOrderView.getCurrentPage(orderView)));
            if (!WeShopMyOrderView.getOrderData(orderView).statusInfo.success) {
                WeShopMyOrderView.setLoading(orderView, false);
                WeShopMyOrderView.getHandler(orderView).post(new OrderLoadSuccessRunnable(this));
            } else {
                WeShopMyOrderView.triggerRefresh(orderView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WeShopMyOrderView.setLoading(orderView, false);
            WeShopMyOrderView.getHandler(orderView).post(new OrderLoadErrorRunnable(this, e));
        }
    }
}
