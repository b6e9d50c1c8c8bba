/*
 * Sends an approval request for one comment on a background thread and hands the outcome to the
 * list view's UI handler. A success status posts ApproveSuccessUpdater, a failure status posts
 * ApproveFailureUpdater, and any exception posts ApproveErrorUpdater, so each path dismisses the
 * dialog opened by the click.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class ApproveCommentTask implements Runnable {
	final ApproveClickListener clickListener;

	ApproveCommentTask(ApproveClickListener arg0) {
		clickListener = arg0;
	}

	public final void run() {
		try {
			String url = UrlHelper.getAPIAddress(clickListener.adapter.activity, "");
			BaseActivity activity = clickListener.adapter.activity;
			long commentId = clickListener.comment.commentId;

			// The URL is the API address, the approval path with the shared extension, the comment
			// id, then the common query parameters.
			final String urlString = url + ((new StringBuilder()).append("/weshop/item/WsCommentApproval.").append(UrlHelper.extension).append("?commentId=").toString())
					+ commentId + UrlHelper.getCommonParams(activity);
			final StatusResult result = new StatusResult(HttpClient.request(activity, urlString, 0, true, false)
					.getJsonObject("StatusInfo"));
			if (result.success)
				WeShopCommentListView.getUiHandler(clickListener.adapter.listView).post(new ApproveSuccessUpdater(this, result));
			else
				WeShopCommentListView.getUiHandler(clickListener.adapter.listView).post(new ApproveFailureUpdater(this, result));
		} catch (Exception exception) {
			exception.printStackTrace();
			WeShopCommentListView.getUiHandler(clickListener.adapter.listView).post(new ApproveErrorUpdater(this));
		}
	}
}
