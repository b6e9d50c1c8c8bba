/*
 * Holds title, summary and time text views; the constructors keep nothing.
 */
package unnamed;

import android.widget.TextView;

final class ThreeTextHolder {
	TextView title;
	TextView summary;
	TextView createTime;
	private ThreeTextHolder(ItemListAdapter2 adapter) {
	}
	ThreeTextHolder(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
