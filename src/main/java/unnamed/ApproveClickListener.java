/*
 * Handles a tap on a comment's approval area. With a network it shows the list view's loading
 * dialog and starts an ApproveCommentTask thread, which reads the adapter, comment and row holder
 * kept here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

/**
 * 点赞
 */
final class ApproveClickListener implements android.view.View.OnClickListener {
	final CommentAdapter adapter;
	final CommentInfo comment;
	final CommentViewHolder holder;

	ApproveClickListener(CommentAdapter arg0, CommentInfo arg1, CommentViewHolder arg2) {
		adapter = arg0;
		comment = arg1;
		holder = arg2;
	}

	final public void onClick(View view) {
		// Without a network nothing happens, so no dialog is opened.
		if (DensityUtil.isNetworkAvailable((Context) adapter.activity)) {
			WeShopCommentListView.getLoadingDialog(adapter.listView).show();
			new Thread(new ApproveCommentTask(this)).start();
		}
	}
}
