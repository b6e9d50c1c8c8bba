package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

/** 商品详情页：点评论者头像打开其个人主页 */
final class UserClickListener implements View.OnClickListener {
	private CommentAdapter2 adapter;
	private CommentInfo comment;

	UserClickListener(CommentAdapter2 adapter, CommentInfo comment) {
		this.adapter = adapter;
		this.comment = comment;
	}

	public final void onClick(View view) {
		// A uid of 0 or below opens nothing.
		if (comment.uid > 0L) {
			ActionItem action = new ActionItem();
			action.actionType = 200009;
			// For uid 42 the parameter is "&hpUid=42".
			action.actionParam = "&hpUid=" + comment.uid;
			Navigator.startAction(WeShopDetailPageView.getActivity(adapter.view), action, null);
		}
	}
}
