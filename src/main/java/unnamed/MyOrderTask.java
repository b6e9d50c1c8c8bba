/*
 * Loads the order list for actionItem.actionParam and shows it with a status-dependent hint. The
 * constructor maps the parameter's final digit to a hint string, then shows a loading dialog.
 * doInBackground calls loadOrder, and onPostExecute either starts BaseActivity with "Order" and
 * "hintStr" extras or binds a WeShopMyOrderView into the container. A server failure shows its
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
import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

public final class MyOrderTask extends AsyncTask<Void, Void, OrderListResult>
{
	private LoadingDialog dialog;
	private Context context;
	private ActionItem actionItem;
	private int mode;

	private OrderListResult orderInfo;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private ActionParams innerItem;
	
	/**
	 * Hint text handed to the activity or the view. It stays null when actionParam is null or
	 * empty.
	 */
	private String hintStr = null;

	private Intent intent;

	public MyOrderTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		
		// This branch is empty: without a parameter no status is read and hintStr keeps its null.
		if (actionItem.actionParam == null || actionItem.actionParam.equals("")) {
			
		} else {
			// the last character of the action parameter is the order status that selects the hint
			int status = Integer.parseInt(actionItem.actionParam.substring(actionItem.actionParam.length()-1));
			// Example: a parameter ending in '5' selects warnstring19, and one ending in '4'
			// selects warnstring20. Endings 0, 1, 2, 7 and 9 fall to sign_empty. A final character
			// that is not a digit makes parseInt throw NumberFormatException out of the
			// constructor, before the dialog is shown.
			switch (status) {
			case 3: {
				hintStr = context.getResources().getString(R.string.warnstring18);
				break;
			}
			case 4: {
				hintStr = context.getResources().getString(R.string.warnstring20);
				break;
			}
			case 5: {
				hintStr = context.getResources().getString(R.string.warnstring19);
				break;
			}
			case 6: {
				hintStr = context.getResources().getString(R.string.warnstring21);
				break;
			}
			case 8: {
				hintStr = context.getResources().getString(R.string.warnstring22);
				break;
			}
			
			default:
				hintStr = context.getResources().getString(R.string.sign_empty);
				break;
			}
		}
		dialog = LoadingDialog.showLoading(context);
		dialog.show();
	}

	@Override
	protected OrderListResult doInBackground(Void... arg0)
	{
		try
		{
			orderInfo = loadOrder();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return orderInfo;
	}

	protected void onPostExecute(OrderListResult result)
	{
		if (orderInfo != null) {
			if (orderInfo.statusInfo.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("Order", orderInfo);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// hintStr travels as an extra here. In the inline case it is a bind argument,
					// together with the raw actionParam.
					intent.putExtra("hintStr",hintStr);
					if (!actionItem.keepHistory) {
						// 不保留当前处理的Activity
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}

					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context)
								.startActivityForResult(intent,60234);
					}
				} else {
					WeShopMyOrderView myOrderView = new WeShopMyOrderView(context);
					myOrderView.setLayoutParams(layoutParams);
					myOrderView.bind((BaseActivity) context, orderInfo,hintStr, actionItem.actionParam);
					container.addView(myOrderView);
				}
			} else {
				Navigator.showResultDialog((BaseActivity) context, orderInfo.statusInfo.message, orderInfo.statusInfo);
			}
		} else {
			Navigator.showResultDialog((Activity) context, context.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}

	private OrderListResult loadOrder()
	{
		try
		{
			// actionParam is passed unchanged to getOrderList. OrderCloseTask calls the same API
			// with an order id and the same 20, 1 arguments.
			orderInfo = ZhuiApi.getOrderList(context, actionItem.actionParam, 20, 1);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return orderInfo;
	}
}
