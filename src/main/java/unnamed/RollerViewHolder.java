/*
 * Caches a roller row's title, hot text and image views for RollerAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class RollerViewHolder
{
	TextView hotText;
	ImageView image;
	TextView title;
}
