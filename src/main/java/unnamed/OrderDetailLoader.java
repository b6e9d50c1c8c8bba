/*
 * Background task that fetches the order details for the activity's action parameter and stores
 * them on the page before checking the reply's status.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

public final class OrderDetailLoader implements Runnable {
    final WeShopOrderDetailPage page;

    public OrderDetailLoader(WeShopOrderDetailPage page) {
        this.page = page;
    }

    @Override
    public final void run() {
        try {
            WeShopOrderDetailPage.setOrderDetail(this.page, ZhuiApi.getOrderDetails(WeShopOrderDetailPage.getActivity(this.page), WeShopOrderDetailPage.getActivity(this.page).actionItem.actionParam));
            // A reply flagged as unsuccessful is still stored, and OrderDetailUpdater is posted to
            // show its status message. A successful reply is rendered directly from this thread.
            if (!WeShopOrderDetailPage.getOrderDetail(this.page).statusInfo.success) {
                WeShopOrderDetailPage.getHandler(this.page).post(new OrderDetailUpdater(this));
            } else {
                this.page.renderDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during the fetch or parse is reported through OrderDetailErrorShower on
            // the handler instead of being rethrown.
            WeShopOrderDetailPage.getHandler(this.page).post(new OrderDetailErrorShower(this, e));
        }
    }
}
