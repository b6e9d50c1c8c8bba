/*
 * Calls the WsOrderNotifySendGoods endpoint with the action's query string and reports the outcome
 * in a result dialog. Success and failure are both shown with the server's message. Only a missing
 * result uses the errorstring6 fallback. A loading dialog stays up from construction until
 * onPostExecute.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.mivaro.tejia.client2668033.R;

public final class SendGoodsTask extends AsyncTask<Void, Void, StatusResult>
{
	private LoadingDialog dialog;
	private Context context;
	private ActionItem actionItem;

	private StatusResult statusResult;

	public SendGoodsTask(Context context, ActionItem actionItem)
	{
		this.context = context;
		this.actionItem = actionItem;
		dialog = LoadingDialog.showLoading(context);
		dialog.show();
	}

	@Override
	protected StatusResult doInBackground(Void... arg0)
	{
		try
		{
			statusResult = sendGoods();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusResult;
	}

	protected void onPostExecute(StatusResult result)
	{
		if (result != null) {
			// No branch on result.success: the dialog receives the status object and decides what
			// to show.
			Navigator.showResultDialog((Activity) context, result.message, result);
		} else {
			Navigator.showResultDialog((Activity) context,
					context.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}

	private StatusResult sendGoods()
	{
		try
		{
			String sendUrl = UrlHelper.getAPIAddress(context, "") + "/weshop/order/WsOrderNotifySendGoods."
					+ UrlHelper.extension + "?" + actionItem.actionParam + UrlHelper.getCommonParams(context);
			JsonObject jsonResult = HttpClient.request(context, sendUrl, 0, true,
					false);
			// Only the reply's StatusInfo object is parsed. Any exception leaves statusResult
			// null.
			statusResult = new StatusResult(jsonResult.getJsonObject("StatusInfo"));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusResult;
	}
}
