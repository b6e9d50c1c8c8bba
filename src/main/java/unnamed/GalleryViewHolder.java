/*
 * Caches a gallery cell's image and title views for reuse by GalleryAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GalleryViewHolder
{
	ImageView image;
	TextView text;
}
