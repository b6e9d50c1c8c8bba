/*
 * Toggles one goods row's check box and moves the running total by price times num. It also keeps
 * the group header consistent. Unchecking a row unchecks its header. Checking a row checks the
 * header only when every other row in that group is checked. The list is then handed back to the
 * cart view and redrawn.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class CartItemCheckClick implements View.OnClickListener
{
    private ShopCartAdapter adapter;
    private CartItemBrief item;
    private int position;
    
    CartItemCheckClick(final ShopCartAdapter adapter, final CartItemBrief item, final int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.item.checked) {
            this.adapter.shopCartView.isSelected.put(this.position, false);
            this.adapter.items.get(this.position).checked = false;
            WeShopCartView.setTotalPrice(this.adapter.shopCartView, WeShopCartView.getTotalPrice(this.adapter.shopCartView) - Double.parseDouble(this.item.price.amount) * this.item.num);
            // Walks up to the nearest row with a null price, which is this row's header, and
            // unchecks it. The rows in between are left as they are.
            for (int i = this.position - 1; i >= 0; --i) {
                if (this.adapter.items.get(i).price == null) {
                    this.adapter.shopCartView.isSelected.put(i, false);
                    this.adapter.items.get(i).checked = false;
                    break;
                }
            }
            // With at least one row unchecked, the select-all icon is reset in all cases.
            WeShopCartView.getSelectAllIcon(this.adapter.shopCartView).setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.icon_unchecked));
        }
        else {
            this.adapter.shopCartView.isSelected.put(this.position, true);
            this.adapter.items.get(this.position).checked = true;
            // e.g. price amount "12.50" with num 2 adds 25.0 to the total.
            WeShopCartView.setTotalPrice(this.adapter.shopCartView, WeShopCartView.getTotalPrice(this.adapter.shopCartView) + Double.parseDouble(this.item.price.amount) * this.item.num);
            // Are all following items up to the next group header checked?
            boolean laterChecked;
            // The last row in the list has nothing after it, so laterChecked is true.
            if (this.position != this.adapter.items.size() - 1) {
                boolean nextHeaderFound = false;
                laterChecked = true;
                for (int j = this.position + 1; j < this.adapter.items.size(); ++j) {
                    if (this.adapter.items.get(j).price == null) {
                        nextHeaderFound = true;
                        break;
                    }
                    if (!this.adapter.items.get(j).checked) {
                        laterChecked = false;
                        break;
                    }
                }
                // Reaching a header means only checked rows were passed, because an unchecked row
                // breaks out first. Running off the end without an unchecked row also leaves
                // laterChecked true.
                if (nextHeaderFound) {
                    laterChecked = true;
                }
            }
            else {
                laterChecked = true;
            }
            // Walk back to the group header; stop if an unchecked item is found on the way
            int headerIndex = this.position - 1;
            boolean earlierChecked = false;
            while (true) {
                // With no header above the row, e.g. at position 0, the index ends at -1 and no
                // header is updated.
                if (headerIndex < 0) {
                    headerIndex = -1;
                    break;
                }
                // A checked goods row continues the walk and a checked header ends it. An
                // unchecked goods row sets the index to -1 so nothing changes. An unchecked header
                // is the one to check.
                if (this.adapter.items.get(headerIndex).checked) {
                    if (this.adapter.items.get(headerIndex).price != null) {
                        earlierChecked = true;
                        --headerIndex;
                    }
                    else {
                        earlierChecked = true;
                        break;
                    }
                }
                else {
                    if (this.adapter.items.get(headerIndex).price != null) {
                        headerIndex = -1;
                        earlierChecked = false;
                        break;
                    }
                    earlierChecked = true;
                    break;
                }
            }
            // e.g. [H, A checked, B clicked, C checked, H2]: the walk from A reaches H with
            // earlierChecked true, and the scan stops at H2 with laterChecked true, so H becomes
            // checked.
            if (earlierChecked && laterChecked && headerIndex >= 0) {
                this.adapter.shopCartView.isSelected.put(headerIndex, true);
                this.adapter.items.get(headerIndex).checked = true;
                if (WeShopCartView.isAllSelected(this.adapter.shopCartView)) {
                    WeShopCartView.getSelectAllIcon(this.adapter.shopCartView).setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.icon_checked));
                }
            }
        }
        WeShopCartView.setItems(this.adapter.shopCartView, this.adapter.items);
        WeShopCartView.getTotalText(this.adapter.shopCartView).setText("" + DensityUtil.formatPrice(Math.abs(WeShopCartView.getTotalPrice(this.adapter.shopCartView))));
        WeShopCartView.getCartAdapter().notifyDataSetChanged();
    }
}
