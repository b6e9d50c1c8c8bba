package unnamed;

import android.widget.TextView;

final class FiveTextHolder {
	TextView text1;
	TextView text2;
	TextView text3;
	TextView text4;
	TextView text5;
	private FiveTextHolder(ItemListAdapter2 adapter) {
	}
	FiveTextHolder(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
