/*
 * Sends the dispute message for an order to the server on a worker thread and acts on the reply.
 * It builds the request URL from the API base address, the order's action parameters, the
 * URL-encoded message text and the common parameters. It then reads the StatusInfo object from the
 * JSON response. On failure it toasts the server's message; on success it sets result code 60235
 * and finishes the activity.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.WeShopArgueActivity;

import java.net.URLEncoder;

final class ArgueSubmitTask implements Runnable
{
	private ArgueSubmitClickListener parent;

	ArgueSubmitTask(ArgueSubmitClickListener clickListener)
	{
		parent = clickListener;
	}

	@Override
	public final void run()
	{
		try
		{
			WeShopArgueActivity activity = parent.activity;
			String orderParams = WeShopArgueActivity.getOrderInfo(parent.activity).actionParam;
			String message = WeShopArgueActivity.getMessageInput(parent.activity).getText().toString();
			StringBuilder sb = new StringBuilder();
			String buildBaseUrl = UrlHelper.getAPIAddress(activity, "");
			// orderParams is placed straight after "?" without encoding, so it must already be a
			// valid query fragment; only the message text is encoded.
			String url = sb.append(buildBaseUrl).append("/weshop/order/WsOrderArgue.").append(UrlHelper.extension).append("?").append(orderParams).append("&msg=").append(URLEncoder.encode(message)).append(UrlHelper.getCommonParams(activity)).toString();
			StatusResult status = new StatusResult(HttpClient.request(activity, url, 0, true, false).getJsonObject("StatusInfo"));
			WeShopArgueActivity.getProgressDialog(parent.activity).dismiss();
			if (!status.success)
			{
				// this runs on a worker thread, toasts need the UI thread
				final String text = status.message;
				parent.activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						Toast.makeText(parent.activity, text, Toast.LENGTH_SHORT).show();
					}
				});
				// Returning here leaves the activity open, so the user can edit the message and
				// send again.
				return;
			}
			parent.activity.setResult(60235);
			parent.activity.finish();
		} catch (Exception e)
		{
			// Any failure, including network or JSON errors, dismisses the dialog and toasts the
			// exception text instead of ending the thread with an uncaught error.
			e.printStackTrace();
			WeShopArgueActivity.getProgressDialog(parent.activity).dismiss();
			final String error = e.toString();
			parent.activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Toast.makeText(parent.activity, error, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
