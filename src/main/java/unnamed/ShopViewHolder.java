/*
 * Caches the title, summary and image views of a shop row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ShopViewHolder
{
  TextView title;
  TextView summary;
  ImageView image;

  ShopViewHolder(WallAdapter adapter) {}
}
