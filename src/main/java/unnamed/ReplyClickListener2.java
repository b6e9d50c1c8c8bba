package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

/** 商品详情页：回复某条评论，输入框填上"@昵称:"并记下被回复的评论 */
final class ReplyClickListener2 implements View.OnClickListener {
	private CommentAdapter2 adapter;
	private CommentInfo comment;
	private int position;

	ReplyClickListener2(CommentAdapter2 adapter, CommentInfo comment, int position) {
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	public final void onClick(View v) {
		EditText input = WeShopDetailPageView.getCommentInput(adapter.view);
		input.setBackgroundResource(R.drawable.bg_focus_border_edittext);
		input.requestFocus();
		WeShopDetailPageView.setCommentContent(adapter.view, "@" + comment.nickName + ":");
		input.setText(WeShopDetailPageView.getCommentContent(adapter.view));
		// Cursor goes right after "@" + nickname + ":". For example, "Ann" gives "@Ann:" and
		// position 5.
		input.setSelection(comment.nickName.length() + 2);
		WeShopDetailPageView.getInputMethod(adapter.view).showSoftInput(input, 0);
		// Both ids come from adapter.items at position, which must still be the row for comment.
		WeShopDetailPageView.setLastRequestTime(adapter.view, ((CommentInfo) adapter.items.get(position)).mainCommentId);
		WeShopDetailPageView.setLastClickTime(adapter.view, ((CommentInfo) adapter.items.get(position)).commentId);
	}
}
