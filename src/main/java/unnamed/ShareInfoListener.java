/*
 * Launches the action item of the entry's share through Navigator from the adapter's activity when
 * clicked.
 */
package unnamed;

import android.view.View;

// 列表项分享点击事件
final class ShareInfoListener implements android.view.View.OnClickListener {

    ShareInfoListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        Navigator.startAction(adapter.activity, entry.share.actionItem, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
