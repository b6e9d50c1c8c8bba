/*
 * Applies a freshly loaded page of orders to the order view. It hides the loading footer and
 * appends the page's orders to the view's item list. It then clears the loading flag, so
 * LoadMoreScrollListener may start the next page.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

import java.util.ArrayList;

public final class OrderListUpdateRunnable implements Runnable {
    private WeShopMyOrderView orderView = null;

    public OrderListUpdateRunnable(WeShopMyOrderView orderView) {
        this.orderView = orderView;
    }

    @Override
    public final void run() {
        WeShopMyOrderView.getLoadingLayout(orderView).setVisibility(View.GONE);
        if (WeShopMyOrderView.getOrderData(orderView).tidOrderItems.size() > 0) {
            // 将新装载的记录加入列表
            for (TradeOrderInfo order : (ArrayList<TradeOrderInfo>) WeShopMyOrderView
                    .getOrderData(orderView).tidOrderItems) {
                WeShopMyOrderView.getItems(orderView).add(order);
            }

            // Page 1 gets a new MyOrderAdapter set on the list; later pages point the existing
            // adapter at the grown list and notify it.
            if (WeShopMyOrderView.getCurrentPage(orderView) > 1) {
                WeShopMyOrderView.getAdapter(orderView).orders = WeShopMyOrderView.getItems(orderView);
                WeShopMyOrderView.getAdapter(orderView).notifyDataSetChanged();
            } else {
                WeShopMyOrderView.setAdapter(orderView, new MyOrderAdapter(orderView,
                        WeShopMyOrderView.getActivity(orderView),
                        WeShopMyOrderView.getScrollListener(orderView),
                        WeShopMyOrderView.getItems(orderView)));
                WeShopMyOrderView.getOrderList(orderView).setAdapter(WeShopMyOrderView.getAdapter(orderView));
            }
        }

        // The flag is cleared even when the page brought no orders.
        WeShopMyOrderView.setLoading(orderView, false);
    }
}
