/*
 * Launches the action item stored on the entry's comment when clicked, using the adapter's
 * activity.
 */
package unnamed;

import android.view.View;

// 列表项图片点击事件
final class CommentImageListener implements android.view.View.OnClickListener {

    public final void onClick(View view) {
        // A comment without an action item makes the click do nothing, so Navigator is never
        // handed null.
        if (entry.comment.actionItem != null)
            Navigator.startAction(adapter.activity, entry.comment.actionItem, null);
    }

    CommentImageListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
