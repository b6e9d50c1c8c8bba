/*
 * Finishes a cart delete when the row's fade-out ends. It removes the row and drops a group header
 * left with no rows, or else re-derives the header's checked state. It then subtracts the row from
 * the total if it was checked, rebuilds isSelected, and shows the empty layout when nothing
 * remains. The four-step parent chain reaches the CartDeleteClick holding the adapter, item and
 * position.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class DeleteAnimationListener implements Animation.AnimationListener
{
    private DeleteFadeRunnable parent;
    
    DeleteAnimationListener(final DeleteFadeRunnable parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onAnimationStart(final Animation animation) {
    }
    
    @Override
    public final void onAnimationEnd(final Animation animation) {
        // After this removal, position points at the row that followed the deleted one, or equals
        // size if the deleted row was last.
        this.parent.parent.parent.parent.adapter.items.remove(this.parent.parent.parent.parent.position);
        // The deleted row was last and the row before it is a header, which now has no rows; e.g.
        // deleting A from [H, A] leaves [H] with size 1 equal to position 1, so H goes too.
        if (this.parent.parent.parent.parent.position == this.parent.parent.parent.parent.adapter.items.size() && this.parent.parent.parent.parent.adapter.items.get(this.parent.parent.parent.parent.position - 1).price == null) {
            this.parent.parent.parent.parent.adapter.items.remove(this.parent.parent.parent.parent.position - 1);
        }
        else if (this.parent.parent.parent.parent.position < this.parent.parent.parent.parent.adapter.items.size() - 1 && this.parent.parent.parent.parent.adapter.items.get(this.parent.parent.parent.parent.position - 1).price == null && this.parent.parent.parent.parent.adapter.items.get(this.parent.parent.parent.parent.position).price == null) {
            this.parent.parent.parent.parent.adapter.items.remove(this.parent.parent.parent.parent.position - 1);
        }
        else {
            // Are all remaining items up to the next group header checked?
            boolean laterChecked = false;
            boolean nextHeaderFound;
            // position equals size when the deleted row was last, so there is nothing after it and
            // laterChecked is set true.
            if (this.parent.parent.parent.parent.position != this.parent.parent.parent.parent.adapter.items.size()) {
                nextHeaderFound = false;
                laterChecked = true;
                for (int i = this.parent.parent.parent.parent.position; i < this.parent.parent.parent.parent.adapter.items.size(); ++i) {
                    if (this.parent.parent.parent.parent.adapter.items.get(i).price == null) {
                        nextHeaderFound = true;
                        break;
                    }
                    if (this.parent.parent.parent.parent.adapter.items.get(i).price == null || !this.parent.parent.parent.parent.adapter.items.get(i).checked) {
                        laterChecked = false;
                        break;
                    }
                }
                if (nextHeaderFound) {
                    laterChecked = true;
                }
            }
            else {
                laterChecked = true;
            }
            // Walk back to the group header; stop if an unchecked item is found on the way
            int position = this.parent.parent.parent.parent.position - 1;
            boolean earlierChecked = false;
            // Same walk as in CartItemCheckClick: checked goods rows continue, a checked or
            // unchecked header stops, and an unchecked goods row gives -1.
            while (true) {
                if (position < 0) {
                    position = -1;
                    break;
                }
                if (this.parent.parent.parent.parent.adapter.items.get(position).checked) {
                    if (this.parent.parent.parent.parent.adapter.items.get(position).price != null) {
                        earlierChecked = true;
                        --position;
                    }
                    else {
                        earlierChecked = true;
                        break;
                    }
                }
                else {
                    if (this.parent.parent.parent.parent.adapter.items.get(position).price != null) {
                        position = -1;
                        earlierChecked = false;
                        break;
                    }
                    earlierChecked = true;
                    break;
                }
            }
            // Deleting the last unchecked row of a group can leave all its remaining rows checked,
            // so the header is checked here; this branch never unchecks it.
            if (earlierChecked && laterChecked && position >= 0) {
                this.parent.parent.parent.parent.adapter.shopCartView.isSelected.put(position, true);
                this.parent.parent.parent.parent.adapter.items.get(position).checked = true;
            }
        }
        // item is the deleted row's object, which still holds its checked flag, price and num
        // after removal from the list.
        if (this.parent.parent.parent.parent.item.checked) {
            WeShopCartView.setTotalPrice(this.parent.parent.parent.parent.adapter.shopCartView, WeShopCartView.getTotalPrice(this.parent.parent.parent.parent.adapter.shopCartView) - Double.parseDouble(this.parent.parent.parent.parent.item.price.amount) * this.parent.parent.parent.parent.item.num);
            WeShopCartView.getTotalText(this.parent.parent.parent.parent.adapter.shopCartView).setText("" + DensityUtil.formatPrice(Math.abs(WeShopCartView.getTotalPrice(this.parent.parent.parent.parent.adapter.shopCartView))));
        }
        WeShopCartView.setItems(this.parent.parent.parent.parent.adapter.shopCartView, this.parent.parent.parent.parent.adapter.items);
        // isSelected is keyed by position and the removal shifted positions, so it is cleared and
        // rebuilt from each row's checked flag.
        this.parent.parent.parent.parent.adapter.shopCartView.isSelected.clear();
        for (int j = 0; j < this.parent.parent.parent.parent.adapter.items.size(); ++j) {
            if (this.parent.parent.parent.parent.adapter.items.get(j).checked) {
                this.parent.parent.parent.parent.adapter.shopCartView.isSelected.put(j, true);
            }
            else {
                this.parent.parent.parent.parent.adapter.shopCartView.isSelected.put(j, false);
            }
        }
        // With no rows left, the list, header and footer are hidden and the empty view is shown.
        if (this.parent.parent.parent.parent.adapter.items.size() == 0) {
            this.parent.parent.parent.parent.adapter.shopCartView.findViewById(R.id.isEmpty).setVisibility(View.VISIBLE);
            this.parent.parent.parent.parent.adapter.shopCartView.findViewById(R.id.headerLayout).setVisibility(View.GONE);
            this.parent.parent.parent.parent.adapter.shopCartView.findViewById(R.id.footerLayout).setVisibility(View.GONE);
            this.parent.parent.parent.parent.adapter.shopCartView.findViewById(R.id.lvGoods).setVisibility(View.GONE);
        }
        else if (WeShopCartView.isAllSelected(this.parent.parent.parent.parent.adapter.shopCartView)) {
            WeShopCartView.getSelectAllIcon(this.parent.parent.parent.parent.adapter.shopCartView).setImageDrawable(this.parent.parent.parent.parent.adapter.activity.getResources().getDrawable(R.drawable.icon_checked));
        }
        WeShopCartView.getCartAdapter().notifyDataSetChanged();
    }
    
    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
