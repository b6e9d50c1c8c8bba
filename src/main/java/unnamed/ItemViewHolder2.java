/*
 * Plain holder for an icon ImageView and a title TextView, both null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder2 {
	ImageView icon;
	TextView title;

	ItemViewHolder2(MenuBarAdapter adapter) {
		super();
	}
}
