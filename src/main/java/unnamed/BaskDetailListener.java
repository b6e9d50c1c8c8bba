/*
 * Forwards a click on a feed entry to the action item attached to the entry's order, launched
 * through Navigator from the adapter's activity.
 */
package unnamed;

import android.view.View;

// 列表项分享详情触发
final class BaskDetailListener implements android.view.View.OnClickListener {

    BaskDetailListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        Navigator.startAction(adapter.activity, entry.order.actionItem, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
