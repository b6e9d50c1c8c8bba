/*
 * Holds a shop row's avatar, name and follow-button parts; UnfollowSuccessRunnable restyles the
 * follow parts after an unfollow.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ShopViewHolder2 {
	ImageView avatar;
	TextView name;
	LinearLayout followLayout;
	ImageView followIcon;
	TextView followText;
	private ShopViewHolder2(ItemListAdapter2 adapter) {
	}
	ShopViewHolder2(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
