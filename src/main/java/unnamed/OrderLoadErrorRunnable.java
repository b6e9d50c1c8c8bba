/*
 * Posted to the order view's handler when loading orders throws; it shows the exception's message
 * in a dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

final class OrderLoadErrorRunnable implements Runnable {
    private OrderLoadTask task = null;

    private Exception error = null;

    OrderLoadErrorRunnable(OrderLoadTask task, Exception e) {
        this.task = task;
        error = e;
    }

    @Override
    public final void run() {
        // 显示对话框
        WeShopMyOrderView.showDialog(task.orderView,
                WeShopMyOrderView.getActivity(task.orderView),
                error.getMessage());
    }
}
