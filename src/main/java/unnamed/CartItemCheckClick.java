package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class CartItemCheckClick implements View.OnClickListener
{
    private ShopCartAdapter adapter;
    private CartItemBrief item;
    private int position;
    
    CartItemCheckClick(final ShopCartAdapter e, final CartItemBrief gd, final int i) {
        this.adapter = e;
        this.item = gd;
        this.position = i;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.item.checked) {
            this.adapter.shopCartView.isSelected.put(this.position, false);
            ((CartItemBrief)this.adapter.items.get(this.position)).checked = false;
            WeShopCartView.setTotalPrice(this.adapter.shopCartView, WeShopCartView.getTotalPrice(this.adapter.shopCartView) - Double.parseDouble(this.item.price.amount) * this.item.num);
            for (int i = this.position - 1; i >= 0; --i) {
                if (((CartItemBrief)this.adapter.items.get(i)).price == null) {
                    this.adapter.shopCartView.isSelected.put(i, false);
                    ((CartItemBrief)this.adapter.items.get(i)).checked = false;
                    break;
                }
            }
            WeShopCartView.getSelectAllIcon(this.adapter.shopCartView).setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.icon_unchecked));
        }
        else {
            this.adapter.shopCartView.isSelected.put(this.position, true);
            ((CartItemBrief)this.adapter.items.get(this.position)).checked = true;
            WeShopCartView.setTotalPrice(this.adapter.shopCartView, WeShopCartView.getTotalPrice(this.adapter.shopCartView) + Double.parseDouble(this.item.price.amount) * this.item.num);
            // Are all following items up to the next group header checked?
            boolean b;
            if (this.position != this.adapter.items.size() - 1) {
                boolean b2 = false;
                b = true;
                for (int j = this.position + 1; j < this.adapter.items.size(); ++j) {
                    if (this.adapter.items.get(j).price == null) {
                        b2 = true;
                        break;
                    }
                    if (!this.adapter.items.get(j).checked) {
                        b = false;
                        break;
                    }
                }
                if (b2) {
                    b = true;
                }
            }
            else {
                b = true;
            }
            // Walk back to the group header; stop if an unchecked item is found on the way
            int n = this.position - 1;
            boolean b3 = false;
            while (true) {
                if (n < 0) {
                    n = -1;
                    break;
                }
                if (this.adapter.items.get(n).checked) {
                    if (this.adapter.items.get(n).price != null) {
                        b3 = true;
                        --n;
                    }
                    else {
                        b3 = true;
                        break;
                    }
                }
                else {
                    if (this.adapter.items.get(n).price != null) {
                        n = -1;
                        b3 = false;
                        break;
                    }
                    b3 = true;
                    break;
                }
            }
            if (b3 && b && n >= 0) {
                this.adapter.shopCartView.isSelected.put(n, true);
                this.adapter.items.get(n).checked = true;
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
