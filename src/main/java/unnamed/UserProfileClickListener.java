/*
 * Opens an action for a comment's author when the avatar is tapped, by starting action type 200009
 * with an "&hpUid=" parameter set to the comment's uid.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class UserProfileClickListener implements android.view.View.OnClickListener
{
    private CommentAdapter adapter;
    private CommentInfo comment;

    public final void onClick(View view)
    {
        // Nothing happens for a uid of 0 or less, or while the list is in action type 222.
        if(comment.uid > 0L && WeShopCommentListView.getActionItem(adapter.listView).actionType != 222)
        {
            ActionItem action = new ActionItem();
            action.actionType = 200009;
            action.actionParam = "&hpUid=" + String.valueOf(comment.uid);
            Navigator.startAction(adapter.activity, action, null);
        }
    }

    UserProfileClickListener(CommentAdapter arg0, CommentInfo arg1)
    {
        adapter = arg0;
        comment = arg1;
    }
}
