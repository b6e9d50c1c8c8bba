/*
 * Loads the user-center data with ZhuiApi.getUserCenter and either opens BaseActivity with it or
 * embeds a WeShopUserInfoView in the container. plusParams is not sent with the request: it goes
 * on as the "PlusParams" extra or to the view's bind. The constructor shows a loading dialog,
 * doInBackground stores the response in userInfo, and onPostExecute dismisses the dialog at its
 * end. launchMode 0 starts the activity, 1 starts it for request code 60234, and negative values
 * embed the view.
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
import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class UserInfoLoadTask extends AsyncTask
{
	@Override
	protected final Object doInBackground(Object[] params)
	{
		return loadUserInfo();
	}
	
	@Override
	protected final void onPostExecute(Object result)
	{
		MyHomeInfo result1 = (MyHomeInfo) result;
		
		// A null result, left by a request that threw, gets the generic errorstring6 message.
		if(result1 != null)
		{
			// A failure status shows the server's message instead of the page.
			if(result1.statusInfo.success == true)
			{
				if(launchMode >= 0)
				{
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("UserInfo", userInfo);
					intent.putExtra("PlusParams", plusParams);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					if(actionItem.keepHistory == false)
					{
						// keepHistory false keeps the started page off the back stack.
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(launchMode == 0)
					{
						context.startActivity(intent);
					}
					else if(launchMode == 1)
					{
						((Activity) context).startActivityForResult(intent, 60234);
					}
				}
				else
				{
					WeShopUserInfoView weShopUserInfoView = new WeShopUserInfoView(context);
					weShopUserInfoView.setLayoutParams(layoutParams);
					// Embedding casts context to BaseActivity, so a negative launchMode needs one.
					weShopUserInfoView.bind(((BaseActivity) context), userInfo, plusParams);
					container.addView(weShopUserInfoView);
				}
			}
			else
			{
				Navigator.showResultDialog(((Activity) context), result1.statusInfo.message, result1.statusInfo);
			}
		}
		else
		{
			Navigator.showResultDialog(((Activity) context), context.getString(R.string.errorstring6), null);
		}
		
		loadingDialog.dismiss();
		super.onPostExecute(result);
	}
	
	private int launchMode;
	
	private Context context;
	private ActionItem actionItem;
	private ActionParams innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private LoadingDialog loadingDialog;
	
	private MyHomeInfo userInfo;
	private Intent intent;
	private String plusParams;

	public UserInfoLoadTask(Context context, ActionItem actionItem, String plusParams, int launchMode,
			ActionParams innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.plusParams = plusParams;
		
		// The dialog is shown in the constructor, so the task has to be created on the UI thread.
		loadingDialog = LoadingDialog.showLoading(context);
		loadingDialog.show();
	}

	private MyHomeInfo loadUserInfo()
	{
		try
		{
			userInfo = ZhuiApi.getUserCenter(context);
			return userInfo;
		}
		catch (Exception e)
		{
			// Exceptions are only printed, and the null userInfo is returned.
			e.printStackTrace();
		}
		
		return userInfo;
	}
}
