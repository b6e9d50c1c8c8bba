/*
 * Behaves the same as OrderDetailActionClickListener. On click it launches its stored ActionItem
 * through Navigator, using the order detail page's activity as the context.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

public final class OrderDetailActionClickListener2 implements View.OnClickListener {
    private ActionItem item2;
    private WeShopOrderDetailPage page;

    public OrderDetailActionClickListener2(WeShopOrderDetailPage orderDetail, ActionItem action) {
        this.page = orderDetail;
        this.item2 = action;
    }

    @Override
    public final void onClick(View view) {
        Navigator.startAction(WeShopOrderDetailPage.getActivity(this.page), this.item2, null);
    }
}
