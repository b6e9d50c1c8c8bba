/*
 * Runnable that binds the current sessionId with the server and starts the background service that
 * matches the PushType string resource. For socket push it sends a Bind request when the token was
 * never sent or differs from the stored TSID, then records it. For http push it starts
 * CheckNewService, and for socket push TuisongService, each only when it is not already running.
 * Any exception clears the stored token state so the next run sends again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.zhui.push.TuisongService;

import com.mivaro.tejia.client2668033.CheckNewService;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

public final class PushRegisterTask implements Runnable
{
	private Context context;
	
	public PushRegisterTask(Context context)
	{
		this.context = context;
	}
  
	public final void run()
	{
		try
		{
			ZhuiApi.printDebug("mSPUtil.getBoolean(haveSend) = " + main.getPrefs().getBoolean("haveSend"));
			ZhuiApi.printDebug("mSPUtil.getString(TSID) = " + main.getPrefs().getString("TSID"));
			ZhuiApi.printDebug("TSID = " + main.sessionId);
			// bind the token on the server only if it has not been sent yet or has changed
			if ((!main.getPrefs().getBoolean("haveSend") || !main.getPrefs().getString("TSID").equals(main.sessionId)) && (this.context.getString(R.string.PushType).equals("socket")))
			{
				ZhuiApi.printDebug("sendToken");			
				Context context2 = this.context;
				String sessionIdValue = main.sessionId;
				String builder = (UrlHelper.getAPIAddress(context2, "") + "/apns/Bind." + UrlHelper.extension + "?TOKEN=" + sessionIdValue + UrlHelper.getCommonParams(context2));
				
				// Preferences are written only once this line returns without throwing; an
				// exception here skips them and jumps to the reset below.
				new HttpRequestTask(HttpClient.request(context2, builder, 0, false, true));
				main.getPrefs().putString("TSID", main.sessionId);
				main.getPrefs().putBoolean("haveSend", true);
				ZhuiApi.printDebug("saveToken");
			}
			
			ZhuiApi.printDebug("startService");			
			if (this.context.getString(R.string.PushType).equals("http"))
			{
				// Running services are looked up by fully qualified class name.
				if (!main.isServiceRunning(this.context, "com.mivaro.tejia.client2668033.CheckNewService"))
				{
					Intent i = new Intent(this.context, CheckNewService.class);
					this.context.startService(i);
				}
			}
			
			if (this.context.getString(R.string.PushType).equals("socket"))
			{
				if (!main.isServiceRunning(this.context, "cn.zhui.push.TuisongService"))
				{
					Intent i = new Intent(this.context, TuisongService.class);
					this.context.startService(i);
				}
			}	
			
			ZhuiApi.printDebug("startServiceOK");			
	    }
		catch (Exception e){
			e.printStackTrace();
			// Resetting both keys makes the next run send the Bind request again.
			main.getPrefs().putString("TSID", "");
			main.getPrefs().putBoolean("haveSend", false);
		}
	}
}
