/*
 * Click handler that launches the second action of the loaded order detail, at index 1 of
 * actionItems.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

public final class OrderDetailPayClickListener implements View.OnClickListener {
    private WeShopOrderDetailPage page;

    public OrderDetailPayClickListener(WeShopOrderDetailPage orderDetail) {
        this.page = orderDetail;
    }

    @Override
    public final void onClick(View view) {
        // Needs at least two action items. refreshInPlace is cleared on the stored item itself, so
        // the change stays on the order detail.
        WeShopOrderDetailPage.getOrderDetail(this.page).actionItems.get(1).refreshInPlace = false;
        Navigator.startAction(WeShopOrderDetailPage.getActivity(this.page), WeShopOrderDetailPage.getOrderDetail(this.page).actionItems.get(1), null);
    }
}
