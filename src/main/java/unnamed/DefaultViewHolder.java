/*
 * Caches the title and image views of a default wall row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class DefaultViewHolder
{
  TextView title;
  ImageView image;

  DefaultViewHolder(WallAdapter adapter) {}
}
