package unnamed;

import android.widget.TextView;

final class ThreeTextHolder {
	TextView text1;
	TextView text2;
	TextView text3;
	private ThreeTextHolder(ItemListAdapter2 adapter) {
	}
	ThreeTextHolder(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
