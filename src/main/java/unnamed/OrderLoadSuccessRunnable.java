/*
 * Posted by OrderLoadTask when the order list reply has success false; it shows that reply's
 * status message in a dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

final class OrderLoadSuccessRunnable implements Runnable {
    private OrderLoadTask task = null;

    OrderLoadSuccessRunnable(OrderLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // 显示对话框
        WeShopMyOrderView.showDialog(task.orderView,
                WeShopMyOrderView.getActivity(task.orderView),
                WeShopMyOrderView.getOrderData(task.orderView).statusInfo.message);
    }
}
