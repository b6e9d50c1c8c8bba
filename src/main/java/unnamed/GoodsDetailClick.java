/*
 * When its view is clicked, starts the target in the cart item's detailInfo through
 * Navigator.startAction, passing null as the third argument.
 */
package unnamed;

import android.view.View;

final class GoodsDetailClick implements View.OnClickListener
{
    private ShopCartAdapter adapter;
    private CartItemBrief item;
    
    GoodsDetailClick(final ShopCartAdapter e, final CartItemBrief gd) {
        this.adapter = e;
        this.item = gd;
    }
    
    @Override
    public final void onClick(final View view) {
        Navigator.startAction(this.adapter.activity, this.item.detailInfo, null);
    }
}
