/*
 * Reads a TID or toUID number from actionItem.actionParam and starts WeShopPayActivity for a
 * result with request code 60234. The number travels with 60235 as the "ResultCode" extra, the
 * same code OrderCloseTask returns. A loading dialog spans from construction until onPostExecute.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.WeShopPayActivity;

public final class PayTask extends AsyncTask<Void, Void, Void>
{
	private Context context;
	private ActionItem actionItem;
	private LoadingDialog dialog;

	public PayTask(Context context, ActionItem actionItem)
	{
		this.context = context;
		this.actionItem = actionItem;
		
		dialog = LoadingDialog.showLoading(context);
		dialog.show();
	}

	@Override
	protected Void doInBackground(Void... arg0)
	{
		String param = actionItem.actionParam;
		String params[] = param.split("&");
		long TID = 0;
		long toUID = 0;
		// only the first TID or toUID parameter is taken
		for (int i = 0; i < params.length; i++)
		{
			// Example: "TID=12&toUID=7" sets TID to 12 and stops, leaving toUID 0, while
			// "toUID=7&TID=12" gives toUID 7 and TID 0. A matching piece without '=' or with a
			// non-numeric value throws, because nothing here catches it.
			if (params[i].indexOf("TID") >= 0) {
				TID = Long.parseLong(params[i].split("=")[1]);
				break;
			}
			
			if (params[i].indexOf("toUID") >= 0) {
				toUID = Long.parseLong(params[i].split("=")[1]);
				break;
			}
		}
		
		Intent intent = new Intent(context,WeShopPayActivity.class);
		intent.putExtra("TID", TID);
		intent.putExtra("toUID",toUID);
		intent.putExtra("ResultCode",60235);
		
		// Requires context to be a BaseActivity.
		BaseActivity activity = (BaseActivity)context;
		activity.startActivityForResult(intent,60234);
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		dialog.dismiss();
		super.onPostExecute(result);
	}
}
