/*
 * Starts the order detail page's refresh task on another thread when the code it was given is
 * 60235. Any other code does nothing.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

final class OrderDetailRefreshRunnable implements Runnable {
    private OrderDetailResultListener listener;

    private int requestCode;

    OrderDetailRefreshRunnable(OrderDetailResultListener listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        if (this.requestCode == 60235) {
            new Thread(WeShopOrderDetailPage.getRefreshTask(this.listener.page)).start();
        }
    }
}
