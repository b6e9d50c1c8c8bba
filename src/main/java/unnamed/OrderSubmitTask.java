/*
 * Confirms an order through the WsOrderConfirm endpoint in the background and shows the returned
 * confirmation. On success it starts BaseActivity with the result under "WsOrderInfo", or it binds
 * a WeShopOrderSubmitView into the supplied container when mode is negative. The constructor shows
 * a loading dialog that onPostExecute always dismisses. A server failure shows the returned
 * message, and a null result shows errorstring6.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutRelative;
import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

public final class OrderSubmitTask extends AsyncTask<Void, Void, OrderConfirm>
{
	private LoadingDialog dialog;
	private Context context;
	private ActionItem actionItem;
	/**
	 * A negative value embeds the view; 0 and 1 start BaseActivity plainly or for a result.
	 */
	private int mode;

	private OrderConfirm submitInfo;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private ActionParams innerItem;

	private Intent intent;

	public OrderSubmitTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		dialog = LoadingDialog.showLoading(context);
		dialog.show();
	}

	@Override
	protected OrderConfirm doInBackground(Void... arg0)
	{
		try
		{
			submitInfo = submitOrder();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return submitInfo;
	}

	protected void onPostExecute(OrderConfirm result)
	{
		// Null here means submitOrder threw before building an OrderConfirm.
		if (submitInfo != null) {
			if (submitInfo.statusInfo.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("WsOrderInfo", submitInfo);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					if (!actionItem.keepHistory) {
						// 不保留当前处理的Activity
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}

					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,
								60234);
					}
				} else {
					// The inline view is bound with a BaseActivity cast, so context must be one in
					// this mode.
					WeShopOrderSubmitView weShopOrderSubmitView = new WeShopOrderSubmitView(context);
					weShopOrderSubmitView.setLayoutParams(layoutParams);
					weShopOrderSubmitView.bind((BaseActivity) context, submitInfo);
					container.addView(weShopOrderSubmitView);
				}
			} else {
				// Shows statusInfo's message when the server reported failure.
				Navigator.showResultDialog((Activity) context, submitInfo.statusInfo.message, submitInfo.statusInfo);
			}
		} else {
			Navigator.showResultDialog((Activity) context, context.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}

	private OrderConfirm submitOrder()
	{
		try
		{
			// No '?' is inserted here: actionParam is joined directly to the extension, so it has
			// to carry its own query separator.
			String orderUrl = UrlHelper.getAPIAddress(context, "") + "/weshop/order/WsOrderConfirm."
					+ UrlHelper.extension + actionItem.actionParam + UrlHelper.getCommonParams(context);
			JsonObject jsonResult = HttpClient.request(context, orderUrl, 0, true,
					false);
			// The whole JSON reply goes to OrderConfirm, unlike the close and send tasks, which
			// read only StatusInfo.
			submitInfo = new OrderConfirm(jsonResult);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return submitInfo;
	}
}
