/*
 * Row holder that ShopGoodsAdapter stores as a row's tag, so recycled rows reuse the icon and text
 * views found once.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GoodsViewHolder
{
  ImageView icon;
  TextView text;
  
  private GoodsViewHolder(ShopGoodsAdapter paramShopGoodsAdapter)
  {
  }

  /**
   * The byte argument is unused and only selects this package-visible overload.
   */
  GoodsViewHolder(ShopGoodsAdapter paramShopGoodsAdapter, byte b)
  {
    this(paramShopGoodsAdapter);
  }
}
