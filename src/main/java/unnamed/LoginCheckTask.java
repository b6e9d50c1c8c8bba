/*
 * Asks the server whether the user is logged in and copies the answer into static flags on
 * MyApplication. No loading dialog is shown. A null response shows the generic error dialog, while
 * a response with a failure status leaves the flags as they were.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;

public final class LoginCheckTask extends AsyncTask
{
	protected final Object doInBackground(Object[] params)
	{
		return loadLoginResult();
	}
	
	protected final void onPostExecute(Object result)
	{		
		UserLoginInfo loginInfo = (UserLoginInfo) result;
		
		if(loginInfo != null)
		{
			if(loginInfo.statusInfo.success == true)
			{
				// loginResult is the same object as loginInfo; loggedIn follows its isWeshopUser
				// value.
				MyApplication.loggedIn = loginResult.isWeshopUser;
				MyApplication.snsLoginWeibo = loginResult.snsLoginWeibo;
				MyApplication.snsLoginQqt = loginResult.snsLoginQqt;
			}
		}
		else
		{
			Navigator.showResultDialog(((Activity) context), context.getString(R.string.errorstring6), null);
		}
		
		super.onPostExecute(result);
	}

	private Context context;
	
	private UserLoginInfo loginResult;

	public LoginCheckTask(Context context)
	{
		this.context = context;
	}
	
	private UserLoginInfo loadLoginResult()
	{
		try
		{	
			// The URL carries only the common parameters after "?".
			final String url = UrlHelper.getAPIAddress(context, "") + "/weshop/login/WsUserLoginCheck." + UrlHelper.extension + "?" + UrlHelper.getCommonParams(context);
			JsonObject jsonString = HttpClient.request(context, url, 0, true, false);
			loginResult = new UserLoginInfo(jsonString);
		}
		catch (Exception e)
		{
			// On an exception loginResult is returned as it stands, null on a first run.
			e.printStackTrace();
		}
		
		return loginResult;
	}
}
