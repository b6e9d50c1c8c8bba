/*
 * Fetches per-status order counts for the user info screen on a background thread. It builds the
 * order-count URL from the API address, UrlHelper's extension and the common parameters, then
 * parses the response into OrderStatusCount. On success it posts OrderCountUpdateRunnable to the
 * view's handler, so the badges change on the main thread. Otherwise the server message is shown
 * through the view's dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class OrderCountFetchRunnable implements Runnable {

	final WeShopUserInfoView userInfoView;

	public OrderCountFetchRunnable(WeShopUserInfoView userInfoView) {
		this.userInfoView = userInfoView;
	}

	@Override
	public final void run() {
		try {
			BaseActivity activity = WeShopUserInfoView.getActivity(userInfoView);
			String baseUrl = UrlHelper.getAPIAddress(activity, "");
			String orderNumberUrl = baseUrl + "/weshop/order/wsordernumber." + UrlHelper.extension + "?" 
					+ UrlHelper.getCommonParams(activity);
			OrderStatusCount result = new OrderStatusCount(HttpClient.request(activity,
					orderNumberUrl, 0, true, false));
			if (result.statusInfo.success) {
				WeShopUserInfoView.getHandler(userInfoView).post(
						new OrderCountUpdateRunnable(this, result));
			} else {
				WeShopUserInfoView.showDialog(userInfoView, WeShopUserInfoView.getActivity(userInfoView), 
						result.statusInfo.message);
			}
		} catch (Exception e) {
			// Exceptions are only printed, so the progress bar keeps whatever state it had.
			e.printStackTrace();
		}
	}

}
