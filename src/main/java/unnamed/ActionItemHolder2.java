/*
 * Plain holder for five row widgets that its creator fills in; the constructors keep nothing from
 * the adapter argument.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ActionItemHolder2 {
	TextView title;
	ImageView icon;
	TextView summary;
	Button actionButton;
	TextView addDate;
	private ActionItemHolder2(ItemListAdapter2 adapter) {
	}
	/**
	 * The byte parameter only selects this constructor, and its value is never read.
	 */
	ActionItemHolder2(ItemListAdapter2 adapter, byte ignored) {
		this(adapter);
	}
}
