package unnamed;

import android.view.View;

// 列表项头像点击事件
final class CommentAvatarListener implements android.view.View.OnClickListener {

    CommentAvatarListener(DynamicFeedAdapter dynamicfeedadapter, DynamicEntry dynamicentry) {
        adapter = dynamicfeedadapter;
        entry = dynamicentry;
    }

    public final void onClick(View view) {
        ActionInfo action = new ActionInfo();
        action.actionType = 200009;
        action.params = "&hpUid=" + entry.user.uid;
        ActionLauncher.startAction(adapter.activity, action, null);
    }

    private DynamicFeedAdapter adapter;
    private DynamicEntry entry;
}
