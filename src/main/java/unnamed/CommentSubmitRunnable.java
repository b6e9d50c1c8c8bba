/*
 * Submits the typed comment off the UI thread via ZhuiApi.addComment and hands the result to
 * CommentAddSuccessRunnable or CommentAddFailRunnable through the detail view's handler. The
 * loading indicator shown by CommentSubmitClickListener is dismissed here on every path, including
 * when an exception is thrown.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class CommentSubmitRunnable implements Runnable {
	final CommentSubmitClickListener clickSource;

	CommentSubmitRunnable(CommentSubmitClickListener btnClickHandler) {
		clickSource = btnClickHandler;
	}

	@Override
	public final void run() {
		try {
			// If no earlier content is stored, or the input no longer contains it, the last click
			// and request times are reset to 0 before they are sent with the request.
			if (WeShopDetailPageView.getCommentContent(clickSource.detailView) == null
					|| WeShopDetailPageView.getCommentInput(clickSource.detailView)
					.getText().toString()
					.indexOf(WeShopDetailPageView.getCommentContent(clickSource.detailView)) == -1) {
				WeShopDetailPageView.setLastClickTime(clickSource.detailView, 0);
				WeShopDetailPageView.setLastRequestTime(clickSource.detailView, 0);
			}

			// The two trailing arguments are passed as empty strings.
			SubmitResult result = ZhuiApi.addComment(WeShopDetailPageView.getActivity(clickSource.detailView),
					WeShopDetailPageView.getGoodsId(clickSource.detailView),
					WeShopDetailPageView.getCommentInput(clickSource.detailView).getText()
							.toString(),
					WeShopDetailPageView.getLastClickTime(clickSource.detailView),
					WeShopDetailPageView.getLastRequestTime(clickSource.detailView),
					WeShopDetailPageView.getPageInfo(clickSource.detailView).ownerShop.shoperUid,
					"", "");
			if (result.statusInfo.success) {
				WeShopDetailPageView.getHandler(clickSource.detailView).post(
						new CommentAddSuccessRunnable(this, result));
			} else {
				WeShopDetailPageView.getHandler(clickSource.detailView).post(
						new CommentAddFailRunnable(this, result));
			}
			// Dismissal follows the post, so it does not wait for the posted runnable to run.
			WeShopDetailPageView.getImageLoader(clickSource.detailView).dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			WeShopDetailPageView.getImageLoader(clickSource.detailView).dismiss();
		}
	}
}
