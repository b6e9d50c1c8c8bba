package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ShopViewHolder2 {
	ImageView icon;
	TextView title;
	LinearLayout followButton;
	ImageView followIcon;
	TextView followText;
	private ShopViewHolder2(ItemListAdapter2 adapter) {
	}
	ShopViewHolder2(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
