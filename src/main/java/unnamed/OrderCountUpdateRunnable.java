/*
 * Applies fetched order counts to the user info screen; it runs on the main thread through the
 * view's handler. It first hides the progress bar. Then it treats five counters the same way: pay,
 * deliver, receive, comment and refund each show their badge with the number when above zero, and
 * hide it otherwise.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

final class OrderCountUpdateRunnable implements Runnable {

	/**
	 * Gives access to the view through its userInfoView field.
	 */
	private OrderCountFetchRunnable fetchTask;
	
	private OrderStatusCount result;

	OrderCountUpdateRunnable(OrderCountFetchRunnable fetchTask, OrderStatusCount result) {
		this.fetchTask = fetchTask;
		this.result = result;
	}
	
	@Override
	public final void run() {
		WeShopUserInfoView.getProgressBar(fetchTask.userInfoView).setVisibility(View.GONE);

		// Example: payNumber 3 shows the badge with text "3". A value of 0 or below hides the
		// badge, so a number from an earlier load does not stay on screen.
		if (result.payNumber > 0) {
			WeShopUserInfoView.getPayNumber(fetchTask.userInfoView).setVisibility(
					View.VISIBLE);
			// Concatenating with "" turns the int into its decimal text, which setText needs here
			// instead of an int resource id.
			WeShopUserInfoView.getPayNumber(fetchTask.userInfoView).setText(
					result.payNumber + "");
		} else {
			WeShopUserInfoView.getPayNumber(fetchTask.userInfoView).setVisibility(
					View.GONE);
		}

		// Deliver badge, using the same show-above-zero rule.
		if (result.deliverNumber > 0) {
			WeShopUserInfoView.getDeliverNumber(fetchTask.userInfoView).setVisibility(
					View.VISIBLE);
			WeShopUserInfoView.getDeliverNumber(fetchTask.userInfoView).setText(
					result.deliverNumber + "");
		} else {
			WeShopUserInfoView.getDeliverNumber(fetchTask.userInfoView).setVisibility(
					View.GONE);
		}

		// Receive badge, using the same rule.
		if (result.receiveCount > 0) {
			WeShopUserInfoView.getReceiveCount(fetchTask.userInfoView).setVisibility(
					View.VISIBLE);
			WeShopUserInfoView.getReceiveCount(fetchTask.userInfoView).setText(
					result.receiveCount + "");
		} else {
			WeShopUserInfoView.getReceiveCount(fetchTask.userInfoView).setVisibility(
					View.GONE);
		}

		// Comment badge, using the same rule.
		if (result.commentCount > 0) {
			WeShopUserInfoView.getCommentCount(fetchTask.userInfoView).setVisibility(
					View.VISIBLE);
			WeShopUserInfoView.getCommentCount(fetchTask.userInfoView).setText(
					result.commentCount + "");
		} else {
			WeShopUserInfoView.getCommentCount(fetchTask.userInfoView).setVisibility(
					View.GONE);
		}

		// Refund badge, using the same rule.
		if (result.refundCount > 0) {
			WeShopUserInfoView.getRefundCount(fetchTask.userInfoView).setVisibility(
					View.VISIBLE);
			WeShopUserInfoView.getRefundCount(fetchTask.userInfoView).setText(
					result.refundCount + "");
		} else {
			WeShopUserInfoView.getRefundCount(fetchTask.userInfoView).setVisibility(
					View.GONE);
		}
	}

}
