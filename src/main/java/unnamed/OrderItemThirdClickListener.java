/*
 * Opens the action of the third entry in a feed item's like list; the list needs at least three
 * entries, or the click throws.
 */
package unnamed;

import android.view.View;

final class OrderItemThirdClickListener implements View.OnClickListener {
	private DynamicFeedAdapter parent;
	private DynamicEntry group;

	OrderItemThirdClickListener(DynamicFeedAdapter adapter,
			DynamicEntry info) {
		super();

		parent = adapter;
		group = info;
	}

	public final void onClick(View v) {
		Navigator.startAction(parent.activity,
				group.like.items.get(2).action, null);
	}
}
