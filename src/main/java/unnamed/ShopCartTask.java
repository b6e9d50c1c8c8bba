/*
 * Background task that loads the shopping cart with ZhuiApi.getShopCart while a loading dialog is
 * shown. On success it either opens BaseActivity with the cart and action data, or embeds a
 * WeShopCartView into the given layout. The constructor shows the dialog, so the task has to be
 * created on the UI thread. onPostExecute dismisses the dialog on every outcome.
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
import com.mivaro.tejia.client2668033.view.WeShopCartView;

public final class ShopCartTask extends AsyncTask
{
	@Override
	protected final Object doInBackground(Object[] params)
	{
		return loadShopCart();
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		CartSellerList shopCartList = (CartSellerList)result;
		
		if (shopCartList != null)
		{
			if (shopCartList.statusInfo.success)
			{				
				// requestType picks the outcome. 0 starts the activity and 1 starts it for result.
				// Negative values embed the view instead. Other positive values build the intent
				// but start nothing.
				if (requestType >= 0)
				{
					//跳转
					intent = new Intent(context, BaseActivity.class);
					
					// The loaded cart travels in the extras together with the ActionItem itself
					// and its separate fields.
					intent.putExtra("ShopCartListInfo", shopCartInfo);
					intent.putExtra("ActionItem", actionItem);
					
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					
					intent.putExtra("InnerItem", innerItem);
					
					// Without keepHistory, the opened screen is not kept in the back stack once
					// the user leaves it.
					if (!actionItem.keepHistory)
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					
					if (requestType == 0)
						context.startActivity(intent);
					else if (requestType == 1)
						((Activity)context).startActivityForResult(intent, 60234);
				}
				else
				{
					//嵌入布局
					WeShopCartView shopCartView = new WeShopCartView(context);
					// Embedding needs the cartLayout and cartLayoutParams from the constructor,
					// and the context must be a BaseActivity for the cast below.
					shopCartView.setLayoutParams(cartLayoutParams);
					shopCartView.bindCart((BaseActivity)context, shopCartInfo);
					cartLayout.addView(shopCartView);
				}
			}
			else
				Navigator.showResultDialog((Activity)context, shopCartList.statusInfo.message, shopCartList.statusInfo);
		}
		else
			Navigator.showResultDialog((Activity)context, context.getString(R.string.errorstring6), null);
		
		// Runs after success, error status and null result alike.
		loadingDialog.dismiss();
		
		super.onPostExecute(result);
	}

	private Context context;

	private ActionItem actionItem;
	
	private int requestType;
	
	private ActionParams innerItem;
	
	private LayoutRelative cartLayout;
	
	private RelativeLayout.LayoutParams cartLayoutParams;

	private LoadingDialog loadingDialog;

	private CartSellerList shopCartInfo;
	
	private Intent intent;

	public ShopCartTask(Context context, ActionItem actionItem, int requestType, ActionParams innerItem, LayoutRelative cartLayout, RelativeLayout.LayoutParams cartLayoutParams)
	{
		this.context = context;
		
		this.actionItem = actionItem;
		
		this.requestType = requestType;
		
		this.innerItem = innerItem;
		
		this.cartLayout = cartLayout;
		
		this.cartLayoutParams = cartLayoutParams;

		loadingDialog = LoadingDialog.showLoading(context);
		loadingDialog.show();
	};

	private CartSellerList loadShopCart()
	{
		try
		{
			shopCartInfo = ZhuiApi.getShopCart(context);
		}
		catch (Exception ex)
		{
			// Errors are only logged and shopCartInfo stays null, which leads to the generic error
			// dialog.
			ex.printStackTrace();
		}

		return shopCartInfo;
	}

}
