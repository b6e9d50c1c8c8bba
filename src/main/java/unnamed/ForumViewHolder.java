/*
 * Caches the child views of a forum row; the adapter argument is ignored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ForumViewHolder
{
  TextView title;
  ImageView image;
  TextView content;
  TextView date;

  ForumViewHolder(WallAdapter adapter) {}
}
