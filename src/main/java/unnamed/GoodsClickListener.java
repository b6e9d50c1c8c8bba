/*
 * Click listener that ShopGoodsAdapter attaches to each row. It starts the bound goods image's
 * action through Navigator, using the adapter's activity as context.
 */
package unnamed;

import android.view.View;

final class GoodsClickListener implements View.OnClickListener
{
 private ShopGoodsAdapter adapter;
 private CommodityDetailImage goods;

 GoodsClickListener(ShopGoodsAdapter paramShopGoodsAdapter, CommodityDetailImage paramCommodityDetailImage)
 {
   this.adapter = paramShopGoodsAdapter;
   this.goods = paramCommodityDetailImage;
 }

 @Override
 public final void onClick(View paramView)
 {
   Navigator.startAction(this.adapter.context, this.goods.action, null);
 }
}
