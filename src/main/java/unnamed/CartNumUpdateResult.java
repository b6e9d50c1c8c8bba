/*
 * Runs on the cart view's handler after the quantity request returns. On success it updates the
 * total and the row's num; otherwise it shows the server's message.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class CartNumUpdateResult implements Runnable
{
    private CartNumUpdateTask task;
    private StatusResult result;
    
    CartNumUpdateResult(final CartNumUpdateTask task, final StatusResult result) {
        this.task = task;
        this.result = result;
    }
    
    @Override
    public final void run() {
        if (this.result.success) {
            // The total changes only when the row at getLastPosition is checked, since only
            // checked rows count toward it.
            if (this.task.parent.holder.adapter.items.get(WeShopCartView.getLastPosition(this.task.parent.holder.adapter.shopCartView)).checked) {
                // The total moves by price times (getItemCount − getSelectedCount); e.g. price 10,
                // item count 3 and selected count 5 subtract 20.
                WeShopCartView.setTotalPrice(this.task.parent.holder.adapter.shopCartView, WeShopCartView.getTotalPrice(this.task.parent.holder.adapter.shopCartView) + Double.parseDouble(this.task.parent.holder.adapter.items.get(WeShopCartView.getLastPosition(this.task.parent.holder.adapter.shopCartView)).price.amount) * (WeShopCartView.getItemCount(this.task.parent.holder.adapter.shopCartView) - WeShopCartView.getSelectedCount(this.task.parent.holder.adapter.shopCartView)));
                WeShopCartView.getTotalText(this.task.parent.holder.adapter.shopCartView).setText("" + DensityUtil.formatPrice(Math.abs(WeShopCartView.getTotalPrice(this.task.parent.holder.adapter.shopCartView))));
            }
            // num is written only on success, so a failed request leaves the row at its old
            // quantity.
            this.task.parent.holder.adapter.items.get(WeShopCartView.getLastPosition(this.task.parent.holder.adapter.shopCartView)).num = WeShopCartView.getItemCount(this.task.parent.holder.adapter.shopCartView);
            WeShopCartView.getCartAdapter().notifyDataSetChanged();
        }
        else {
            WeShopCartView.showMessage(this.task.parent.holder.adapter.shopCartView, this.task.parent.holder.adapter.activity, this.result.message);
        }
    }
}
