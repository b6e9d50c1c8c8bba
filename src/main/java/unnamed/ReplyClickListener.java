/*
 * Prepares the shared comment input for a reply to the tapped comment: highlights and focuses it,
 * fills it with an "@nickname:" prefix, opens the soft keyboard and records which comment is being
 * answered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class ReplyClickListener implements android.view.View.OnClickListener
{
    private CommentAdapter adapter;
    private CommentInfo comment;
    private int position;


    ReplyClickListener(CommentAdapter arg0, CommentInfo arg1, int arg2)
    {
        adapter = arg0;
        comment = arg1;
        position = arg2;
    }

	@Override
	public void onClick(View v) {
        WeShopCommentListView.getCommentInput(adapter.listView).setBackgroundResource(R.drawable.bg_focus_border_edittext);
        WeShopCommentListView.getCommentInput(adapter.listView).requestFocus();
        // The prefix is kept on the list view so SubmitCommentTask can tell whether it is still in
        // the text; if it has been removed, the reply ids are reset.
        WeShopCommentListView.setReplyPrefix(adapter.listView,"@" + comment.nickName + ":");
        WeShopCommentListView.getCommentInput(adapter.listView).setText(WeShopCommentListView.getReplyPrefix(adapter.listView));
        // The cursor goes after the prefix, the nickname plus "@" and ":"; e.g. "Ann" gives
        // "@Ann:" and position 5.
        WeShopCommentListView.getCommentInput(adapter.listView).setSelection(comment.nickName.length() + 2);
        InputMethodManager inputmethodmanager = (InputMethodManager)WeShopCommentListView.getCommentInput(adapter.listView).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmethodmanager.showSoftInput(WeShopCommentListView.getCommentInput(adapter.listView), 0);
        // Both ids are read from items at the saved position rather than the kept comment, so they
        // belong to whatever comment sits at that position now.
        WeShopCommentListView.setMainCommentId(adapter.listView,((CommentInfo)adapter.items.get(position)).mainCommentId);
        WeShopCommentListView.setReplyCommentId(adapter.listView,((CommentInfo)adapter.items.get(position)).commentId);
	}
}
