/*
 * Holder for an item-detail row's views plus an int status color; the constructors keep nothing,
 * and the byte argument only picks the overload.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemDetailHolder {
	ImageView icon;
	TextView title;
	TextView originalPrice;
	TextView promotionPrice;
	TextView dealNumber;
	ImageView source;
	int statusColor;
	TextView status;
	private ItemDetailHolder(ItemListAdapter2 adapter) {
	}
	ItemDetailHolder(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
