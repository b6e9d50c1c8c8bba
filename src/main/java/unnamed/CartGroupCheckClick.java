/*
 * Toggles a group header's check box and gives every goods row under it the same state, keeping
 * the running total, the isSelected map and the select-all icon in step. A group runs from the row
 * after the header to the next row whose price is null, or to getCount.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class CartGroupCheckClick implements View.OnClickListener
{
    private ShopCartAdapter adapter;
    private int position;
    
    CartGroupCheckClick(final ShopCartAdapter e, final int i) {
        this.adapter = e;
        this.position = i;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.adapter.items.get(this.position).checked) {
            this.adapter.shopCartView.isSelected.put(this.position, false);
            this.adapter.items.get(this.position).checked = false;
            for (int i = this.position + 1; i < this.adapter.getCount() && this.adapter.items.get(i).price != null; ++i) {
                WeShopCartView.setTotalPrice(this.adapter.shopCartView, WeShopCartView.getTotalPrice(this.adapter.shopCartView) - Double.parseDouble(this.adapter.items.get(i).price.amount) * this.adapter.items.get(i).num);
                this.adapter.shopCartView.isSelected.put(i, false);
                this.adapter.items.get(i).checked = false;
            }
            // Once a group is unchecked, not everything is selected, so the select-all icon is
            // reset without a further test.
            WeShopCartView.getSelectAllIcon(this.adapter.shopCartView).setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.icon_unchecked));
        }
        else {
            this.adapter.shopCartView.isSelected.put(this.position, true);
            this.adapter.items.get(this.position).checked = true;
            for (int i = this.position + 1; i < this.adapter.getCount() && this.adapter.items.get(i).price != null; ++i) {
                // Only rows not yet checked are added, so rows already in the total aren't counted
                // twice; e.g. rows 2.5×2 (checked) and 3×1 (unchecked) add just 3.
                if (!this.adapter.items.get(i).checked) {
                    WeShopCartView.setTotalPrice(this.adapter.shopCartView, WeShopCartView.getTotalPrice(this.adapter.shopCartView) + Double.parseDouble(this.adapter.items.get(i).price.amount) * this.adapter.items.get(i).num);
                }
                this.adapter.shopCartView.isSelected.put(i, true);
                this.adapter.items.get(i).checked = true;
            }
            // The icon turns checked only if isAllSelected reports every row selected after this
            // change.
            if (WeShopCartView.isAllSelected(this.adapter.shopCartView)) {
                WeShopCartView.getSelectAllIcon(this.adapter.shopCartView).setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.icon_checked));
            }
        }
        // The updated list goes back to the cart view before the total is redrawn and the adapter
        // is notified.
        WeShopCartView.setItems(this.adapter.shopCartView, this.adapter.items);
        // Math.abs keeps a negative running total from showing a minus sign.
        WeShopCartView.getTotalText(this.adapter.shopCartView).setText("" + DensityUtil.formatPrice(Math.abs(WeShopCartView.getTotalPrice(this.adapter.shopCartView))));
        WeShopCartView.getCartAdapter().notifyDataSetChanged();
    }
}
