/*
 * OrderDetailLoader posts this when the server reports failure. It shows the stored order detail's
 * status message in the page's dialog on the handler thread.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

final class OrderDetailUpdater implements Runnable {
    private OrderDetailLoader loader;

    OrderDetailUpdater(OrderDetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        WeShopOrderDetailPage.showDialog(this.loader.page, WeShopOrderDetailPage.getActivity(this.loader.page), WeShopOrderDetailPage.getOrderDetail(this.loader.page).statusInfo.message);
    }
}
