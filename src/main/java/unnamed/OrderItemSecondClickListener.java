/*
 * Opens the action of the second entry in a feed item's like list; the list needs at least two
 * entries, or the click throws.
 */
package unnamed;

import android.view.View;

final class OrderItemSecondClickListener implements View.OnClickListener {
    private DynamicFeedAdapter parent;
    private DynamicEntry group;

    OrderItemSecondClickListener(DynamicFeedAdapter adapter, DynamicEntry info) {
        super();

        parent = adapter;
        group = info;
    }

    public final void onClick(View v) {
        Navigator.startAction(parent.activity, group.like.items.get(1).action, null);
    }
}
