/*
 * Fetches one order's details for actionItem.actionParam through ZhuiApi.getOrderDetails and
 * presents them. On success it starts BaseActivity with the details under "OrderDetailInfo", or it
 * adds a WeShopOrderDetailPage to the supplied container when mode is negative. The constructor
 * shows a loading dialog, and onPostExecute dismisses it after every branch. A thrown exception is
 * printed and leaves the result null, which produces the generic errorstring6 dialog.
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
import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

public final class OrderDetailTask extends AsyncTask<Void, Void, OrderDetail>
{
	private LoadingDialog dialog;
	private Context context;
	private ActionItem actionItem;
	private int mode;

	/**
	 * Written by loadDetail on the worker thread and read by onPostExecute; it stays null if the
	 * fetch threw.
	 */
	private OrderDetail detailInfo;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private ActionParams innerItem;

	private Intent intent;

	public OrderDetailTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem,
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
	protected OrderDetail doInBackground(Void... arg0)
	{
		try
		{
			detailInfo = loadDetail();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return detailInfo;
	}

	protected void onPostExecute(OrderDetail result)
	{
		// doInBackground returns this field, so it equals the parameter here.
		if (detailInfo != null) {
			if (detailInfo.statusInfo.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("OrderDetailInfo", detailInfo);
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

					// Mode 0 needs only a Context. Mode 1 casts to Activity and uses request code
					// 60234. Other positive modes start nothing.
					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,
								60234);
					}
				} else {
					WeShopOrderDetailPage weShopOrderDetailPage = new WeShopOrderDetailPage(context);
					weShopOrderDetailPage.setLayoutParams(layoutParams);
					weShopOrderDetailPage.bind((BaseActivity) context, detailInfo);
					container.addView(weShopOrderDetailPage);
				}
			} else {
				// The server-failure path casts to BaseActivity, while the null path only needs an
				// Activity.
				Navigator.showResultDialog((BaseActivity) context, detailInfo.statusInfo.message,
						detailInfo.statusInfo);
			}
		} else {
			Navigator.showResultDialog((Activity) context, context.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}

	private OrderDetail loadDetail()
	{
		try
		{
			// The raw action parameter is the whole query for the details call; errors are printed
			// and the field keeps its null.
			detailInfo = ZhuiApi.getOrderDetails(context, actionItem.actionParam);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return detailInfo;
	}
}
