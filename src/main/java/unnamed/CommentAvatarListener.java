/*
 * On click, builds a fresh action of type 200009 whose parameter is "&hpUid=" plus the entry
 * user's uid, and launches it through Navigator from the adapter's activity.
 */
package unnamed;

import android.view.View;

// 列表项头像点击事件
final class CommentAvatarListener implements android.view.View.OnClickListener {

    CommentAvatarListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        ActionItem action = new ActionItem();
        action.actionType = 200009;
        action.actionParam = "&hpUid=" + entry.user.uid;
        Navigator.startAction(adapter.activity, action, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
