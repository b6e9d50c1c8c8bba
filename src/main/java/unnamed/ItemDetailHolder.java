package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemDetailHolder {
	ImageView icon;
	TextView title;
	TextView text2;
	TextView text3;
	TextView text4;
	ImageView arrow;
	int type;
	TextView hint;
	private ItemDetailHolder(ItemListAdapter2 adapter) {
	}
	ItemDetailHolder(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
