/*
 * Click handler that launches the ActionItem given at construction through Navigator, using the
 * order detail page's activity as the context.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

public final class OrderDetailActionClickListener implements View.OnClickListener {
    private WeShopOrderDetailPage page;
    private ActionItem item;

    public OrderDetailActionClickListener(WeShopOrderDetailPage orderDetail, ActionItem action) {
        this.page = orderDetail;
        this.item = action;
    }

    @Override
    public final void onClick(View view) {
        Navigator.startAction(WeShopOrderDetailPage.getActivity(this.page), this.item, null);
    }
}
