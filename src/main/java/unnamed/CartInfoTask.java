/*
 * Fetches the cart confirmation for the action's query string in the background, then shows it by
 * starting BaseActivity or by embedding a WeShopOrderCartView in the supplied container. The
 * constructor stores its inputs and shows a loading dialog. doInBackground calls loadCartInfo, and
 * onPostExecute handles success, a server failure or a null result before dismissing the dialog. A
 * successful load also starts a CartCountTask on its own executor, and onCancelled stops that task
 * if it exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutRelative;
import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CartInfoTask extends AsyncTask<Void, Void, OrderConfirmInfo>
{
	private LoadingDialog dialog;
	private Context context;
	private ActionItem actionItem;
	/**
	 * Chooses how a successful result is shown: any negative value embeds a view in container, 0
	 * starts BaseActivity, and 1 starts it for a result.
	 */
	private int mode;

	private OrderConfirmInfo cartInfo;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private ActionParams innerItem;

	private Intent intent;
	
	/**
	 * Set only when onPostExecute reaches the success branch, so before that onCancelled has
	 * nothing to stop.
	 */
	private CartCountTask syncTask;

	public CartInfoTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		// The dialog opens here, before execute, and is dismissed at the end of onPostExecute
		// whichever branch runs.
		dialog = LoadingDialog.showLoading(context);
		dialog.show();
	}

	@Override
	protected OrderConfirmInfo doInBackground(Void... arg0)
	{
		try
		{
			cartInfo = loadCartInfo();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return cartInfo;
	}

	protected void onPostExecute(OrderConfirmInfo result)
	{
		if (cartInfo != null) {
			if (cartInfo.statusInfo.success) {
				syncTask = new CartCountTask(context,null,null);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					// With an unbounded LinkedBlockingQueue the pool never grows past its 3 core
					// threads. Calling shutdown straight after submission still lets the queued
					// count task run, and the threads end once it finishes.
					ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
					syncTask.executeOnExecutor(executor);
					executor.shutdown();
				}else {
					syncTask.execute();
				}
				// Other non-negative modes build the intent but start nothing. 60123 is this
				// task's request code, while the sibling tasks use 60234.
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("WsOrderCartConfirmInfo", cartInfo);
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
								60123);
					}
				} else {
					WeShopOrderCartView weShopOrderCartView = new WeShopOrderCartView(context);
					weShopOrderCartView.setLayoutParams(layoutParams);
					weShopOrderCartView.bind((BaseActivity) context, cartInfo);
					container.addView(weShopOrderCartView);
				}
			} else {
				// On a server-side failure the returned message and status go to the dialog; the
				// cast requires context to be an Activity.
				Navigator.showResultDialog((Activity) context, cartInfo.statusInfo.message, cartInfo.statusInfo);
			}
		} else {
			Navigator.showResultDialog((Activity) context, context.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}

	private OrderConfirmInfo loadCartInfo()
	{
		try
		{
			// actionParam follows '?' as the raw query, and the common parameters are appended
			// directly after it.
			String cartUrl = UrlHelper.getAPIAddress(context, "") + "/weshop/order/WsOrderCartConfirm."
					+ UrlHelper.extension + "?" + actionItem.actionParam + UrlHelper.getCommonParams(context);
			JsonObject jsonResult = HttpClient.request(context, cartUrl, 0, true,
					false);
			cartInfo = new OrderConfirmInfo(jsonResult);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return cartInfo;
	}
	 
	@Override
	protected void onCancelled()
	{
		if (syncTask!=null) {
			syncTask.cancel(true);
		}
		super.onCancelled();
	}
}
