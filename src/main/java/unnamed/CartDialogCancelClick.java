/*
 * Closes the cart view's quantity dialog and clears the view's reference to it, leaving the item
 * count unchanged.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class CartDialogCancelClick implements View.OnClickListener
{
    private ShopCartNumClickListener holder;
    
    CartDialogCancelClick(final ShopCartNumClickListener i) {
        this.holder = i;
    }
    
    @Override
    public final void onClick(final View view) {
        WeShopCartView.getDialog(this.holder.adapter.shopCartView).dismiss();
        WeShopCartView.setDialog(this.holder.adapter.shopCartView, null);
    }
}
