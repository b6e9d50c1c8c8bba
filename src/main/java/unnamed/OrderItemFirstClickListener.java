/*
 * Opens the action of the first entry in a feed item's like list; the list needs at least one
 * entry, or the click throws.
 */
package unnamed;

import android.view.View;

final class OrderItemFirstClickListener implements View.OnClickListener {
	private DynamicFeedAdapter parent;
	private DynamicEntry group;

	OrderItemFirstClickListener(DynamicFeedAdapter adapter,
			DynamicEntry info) {
		super();

		parent = adapter;
		group = info;
	}

	public final void onClick(View v) {
		Navigator.startAction(parent.activity,
				group.like.items.get(0).action, null);
	}
}
