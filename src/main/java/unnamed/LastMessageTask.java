/*
 * Loads the latest messages with ZhuiApi.getLastMessages(context, 20, 1) in the background.
 * onPostExecute then either starts BaseActivity with them under "LastMsgItemInfo" or binds a
 * WeShopMessageLastListView into the supplied container. A loading dialog is shown by the
 * constructor and dismissed after onPostExecute handles the result. Any exception during the load
 * is printed and leaves the result null, which leads to the generic error dialog.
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
import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

public final class LastMessageTask extends AsyncTask<Void, Void, HistoryData>
{
	private LoadingDialog dialog;
	private Context context;
	private ActionItem actionItem;
	private int mode;
	private ActionParams innerItem;

	/**
	 * Filled by doInBackground. onPostExecute's parameter shadows this field but holds the same
	 * object, because doInBackground returns the field.
	 */
	private HistoryData result;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private Intent intent;

	public LastMessageTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem,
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
	protected HistoryData doInBackground(Void... arg0)
	{
		try
		{
			result = ZhuiApi.getLastMessages(context, 20, 1);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	protected void onPostExecute(HistoryData result)
	{
		if (result != null) {
			
			if (result.status.success) {
				// A negative mode embeds the list view instead of starting an activity. Mode 1
				// needs context to be an Activity and uses request code 60234.
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("LastMsgItemInfo", this.result);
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
					WeShopMessageLastListView listView = new WeShopMessageLastListView(context);
					listView.setLayoutParams(layoutParams);
					listView.bind((BaseActivity) context, this.result);
					container.addView(listView);
				}
			} else {
				// When status.success is false, the server's message and status object go to the
				// result dialog.
				Navigator.showResultDialog((Activity) context, result.status.message, result.status);
			}
		} else {
			Navigator.showResultDialog((Activity) context, context.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}
}
