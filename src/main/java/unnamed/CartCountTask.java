/*
 * Background task that fetches the shopping cart summary and then, on the UI thread, stores its
 * count in MyApplication.cartCount. The count is shown in a badge TextView, or the grid adapter is
 * refreshed instead. doInBackground builds the request URL with UrlHelper and parses the
 * HttpClient response into CartSimpleInfo. onPostExecute handles three outcomes: success, an error
 * status shown in a dialog, or no result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;

public final class CartCountTask extends AsyncTask
{
	@Override
	protected final Object doInBackground(Object[] params)
	{
		return loadCartCount();
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		// The result is null when building, requesting or parsing threw.
		CartSimpleInfo shopCartResult = (CartSimpleInfo)result;
		
		if (shopCartResult != null)
		{
			if (shopCartResult.statusInfo.success)
			{
				MyApplication.cartCount = cartResult.inCartCount;
				
				// The badge is updated only when no adapter was given; with an adapter,
				// notifyDataSetChanged below takes its place.
				if (cartCountView != null && cartAdapter == null)
				{
					// A count of 0 hides the badge instead of showing "0".
					if (cartResult.inCartCount > 0)
					{
						cartCountView.setVisibility(View.VISIBLE);
						cartCountView.setText("" + cartResult.inCartCount);
					}
					else
						cartCountView.setVisibility(View.GONE);
				}

				if (cartAdapter != null)
					cartAdapter.notifyDataSetChanged();						
			}
			else
				Navigator.showResultDialog((Activity)context, shopCartResult.statusInfo.message, shopCartResult.statusInfo);
		}
		else
			Navigator.showResultDialog((Activity)context, context.getString(R.string.errorstring6), null);
		
		super.onPostExecute(result);
	}

	private Context context;

	private TextView cartCountView;
	
	private GridAdapter cartAdapter;

	private CartSimpleInfo cartResult;

	public CartCountTask(Context context, TextView cartCountView, GridAdapter cartAdapter)
	{
		this.context = context;
		
		this.cartCountView = cartCountView;
		
		this.cartAdapter = cartAdapter;
	};

	private CartSimpleInfo loadCartCount()
	{
		try
		{
			final String mainSite = UrlHelper.getAPIAddress(context, "");
			String wsShopCartListSimpleUrl;
			wsShopCartListSimpleUrl = mainSite + "/weshop/order/WsShopCartListSimple." + UrlHelper.extension + "?" + UrlHelper.getCommonParams(context);
			cartResult = new CartSimpleInfo(HttpClient.request(context, wsShopCartListSimpleUrl, 0, true, false));
		}
		catch (Exception e)
		{
			// Failures are only logged, and cartResult stays null, which leads to the generic
			// error dialog.
			e.printStackTrace();
		}

		return cartResult;
	}

}
