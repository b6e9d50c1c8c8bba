/*
 * Closes an order through the WsOrderClose endpoint, then either refreshes the order list in place
 * or finishes the hosting activity with result code 60235. closeOrder runs in the background,
 * builds the URL from actionItem.actionParam and reads StatusInfo from the reply. When
 * refreshInPlace is set and orderId is non-empty, it also refetches orders into orderResult. On
 * success, onPostExecute uses activity.optionListener when one is set; on failure it shows a
 * result dialog.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

public final class OrderCloseTask extends AsyncTask<Void, Void, StatusResult>
{
	private LoadingDialog dialog;
	private BaseActivity activity;
	private ActionItem actionItem;
	private String orderId;

	private StatusResult statusResult;
	/**
	 * Null unless the refetch ran and returned, so showOrders can receive null.
	 */
	private OrderListResult orderResult;

	public OrderCloseTask(Context context, ActionItem actionItem, String orderId)
	{
		this.activity = (BaseActivity) context;
		this.actionItem = actionItem;
		this.orderId = orderId;
		dialog = LoadingDialog.showLoading(context);
		dialog.show();
	}

	@Override
	protected StatusResult doInBackground(Void... arg0)
	{
		try
		{
			statusResult = closeOrder();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusResult;
	}

	protected void onPostExecute(StatusResult result)
	{
		if (result != null) {
			if (result.success) {
				// Both a listener and refreshInPlace are needed to refresh in place. Otherwise the
				// activity returns 60235 to its caller and closes.
				if (activity.optionListener != null && actionItem.refreshInPlace) {
					activity.optionListener.showOrders(orderResult);
				} else {
					activity.setResult(60235);
					activity.finish();
				}
			} else {
				Navigator.showResultDialog(activity, result.message, result);
			}
		} else {
			Navigator.showResultDialog(activity,
					activity.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}

	private StatusResult closeOrder()
	{
		try
		{
			String orderUrl = UrlHelper.getAPIAddress(activity, "") + "/weshop/order/WsOrderClose."
					+ UrlHelper.extension + "?" + actionItem.actionParam + UrlHelper.getCommonParams(activity);
			JsonObject jsonResult = HttpClient.request(activity, orderUrl, 0, true,
					false);
			// statusResult is stored before the refetch, so an exception in getOrderList still
			// leaves a successful status for onPostExecute.
			statusResult = new StatusResult(jsonResult.getJsonObject("StatusInfo"));

			if (statusResult.success) {
				if (actionItem.refreshInPlace) {
					if (orderId != null && !orderId.equals("")) {
						orderResult = ZhuiApi.getOrderList(activity, orderId, 20, 1);
					}
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusResult;
	}
}
