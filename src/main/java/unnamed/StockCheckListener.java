/*
 * Takes each value reported to this ValueListener and stores it as the cart view's item count. It
 * shows a short toast when the value exceeds storeCount of the row at getLastPosition.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class StockCheckListener implements ValueListener
{
    private ShopCartNumClickListener holder;
    
    StockCheckListener(final ShopCartNumClickListener i) {
        this.holder = i;
    }
    
    @Override
    public final void onValueChanged(final int n) {
        // The value is stored even when it exceeds stock; CartDialogConfirmClick rejects it later.
        WeShopCartView.setItemCount(this.holder.adapter.shopCartView, n);
        if (n > this.holder.adapter.items.get(WeShopCartView.getLastPosition(this.holder.adapter.shopCartView)).storeCount) {
            Toast.makeText(this.holder.adapter.activity, "\u5e93\u5b58\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
        }
    }
}
