/*
 * Fetches logistics data for actionItem.actionParam in the background and presents it on success.
 * It either starts BaseActivity with the data under "LogisticInfo" or adds a WeShopLogisticView to
 * the supplied container. A loading dialog spans from the constructor to the end of onPostExecute.
 * Any exception in loadLogistic is printed and leaves the result null, which produces the generic
 * error dialog.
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
import com.mivaro.tejia.client2668033.view.WeShopLogisticView;

public final class LogisticTask extends AsyncTask<Void, Void, LogisticData>
{
	private LoadingDialog dialog;
	private Context context;
	private ActionItem actionItem;
	/**
	 * A negative value selects the embedded view; 0 and 1 start the activity plainly or for a
	 * result.
	 */
	private int mode;

	private LogisticData logisticInfo;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private ActionParams innerItem;

	private Intent intent;

	public LogisticTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem,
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
	protected LogisticData doInBackground(Void... arg0)
	{
		try
		{
			logisticInfo = loadLogistic();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return logisticInfo;
	}

	protected void onPostExecute(LogisticData result)
	{
		// doInBackground returns this field, so testing it here matches testing the parameter.
		if (logisticInfo != null) {
			if (logisticInfo.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("LogisticInfo", logisticInfo);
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

					// Mode 1 casts context to Activity and uses request code 60234; other positive
					// modes start nothing.
					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,
								60234);
					}
				} else {
					WeShopLogisticView weShopLogisticView = new WeShopLogisticView(context);
					weShopLogisticView.setLayoutParams(layoutParams);
					weShopLogisticView.bind((BaseActivity) context, logisticInfo);
					container.addView(weShopLogisticView);
				}
			} else {
				// This failure path casts context to BaseActivity, while the null path below only
				// needs an Activity.
				Navigator.showResultDialog((BaseActivity) context, logisticInfo.status.message,
						logisticInfo.status);
			}
		} else {
			Navigator.showResultDialog((Activity) context, context.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}

	/**
	 * Passes the raw action parameter to ZhuiApi.getLogisticInfo. An exception is printed here and
	 * the field stays null.
	 */
	private LogisticData loadLogistic()
	{
		try
		{
			logisticInfo = ZhuiApi.getLogisticInfo(context, actionItem.actionParam);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return logisticInfo;
	}
}
