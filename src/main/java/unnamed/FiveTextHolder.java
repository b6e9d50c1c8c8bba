/*
 * Holder for five text views of one row; the adapter argument is ignored, and the byte only picks
 * the constructor.
 */
package unnamed;

import android.widget.TextView;

final class FiveTextHolder {
	TextView title;
	TextView creator;
	TextView createTime;
	TextView pageView;
	TextView replyNumber;
	private FiveTextHolder(ItemListAdapter2 adapter) {
	}
	FiveTextHolder(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
