/*
 * OrderDetailLoader posts this to the page's handler when loading throws. It shows the exception's
 * message in the page's dialog on that handler's thread.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

final class OrderDetailErrorShower implements Runnable {
    private OrderDetailLoader loader;

    private Exception exception;

    OrderDetailErrorShower(OrderDetailLoader loader, Exception exception) {
        this.loader = loader;
        this.exception = exception;
    }

    @Override
    public final void run() {
        WeShopOrderDetailPage.showDialog(this.loader.page, WeShopOrderDetailPage.getActivity(this.loader.page), this.exception.getMessage());
    }
}
