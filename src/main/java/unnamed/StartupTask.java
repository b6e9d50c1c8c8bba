/*
 * Background startup routine that loads login preferences and then picks one of three paths: an
 * existing login, a login dialog or automatic registration. It then blocks on main's latch until
 * that latch is released, and loads startup data when a login string exists. UI work is posted to
 * main's handler. Any exception clears the loading state and posts an error dialog.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

public final class StartupTask implements Runnable
{
	final main activity;

	public StartupTask(main activity)
	{
	    this.activity = activity;
	}
	
	public final void run()
	{
		try
		{
		    ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_First");
		    main.getHandler().post(new ShowLoadingTextTask(this));			
		    SharedPreferences preferences = this.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		    // Settings must be stored here before getSettings is read on the next line.
		    main.setSettings(this.activity, new PrefsStore(preferences));
		    String sessionIdValue = main.getSettings(this.activity).getString("loginstr");
		    UrlHelper.loginString = sessionIdValue;
		    // The dialog and auto-register branches do not count the latch down, so await below
		    // waits on whatever releases it next.
		    if (!sessionIdValue.equals("") && !main.loggedIn)
		    {
				ZhuiApi.printDebug("has reg");
				main.loggedIn = true;
				UrlHelper.loginString = sessionIdValue;
				main.startNotification(this.activity);		
				main.getLatch().countDown();		
				ZhuiApi.logDebug("ZhuiDebug", "latch.countDown()");
		    }else
		    if(sessionIdValue.equals("") && this.activity.getString(R.string.AutoReg).equals(""))
		    {
				ZhuiApi.printDebug("no reg,no reg");			
				main.getHandler().post(new ShowLoginDialogTask(this));
		    }else
		    if(sessionIdValue.equals("") && !this.activity.getString(R.string.AutoReg).equals(""))
		    {
				ZhuiApi.printDebug("no reg,auto reg");			
				main.getHandler().post(new AutoRegTask(this));		
		    }else
		    {
				ZhuiApi.printDebug("has login");
				UrlHelper.loginString = sessionIdValue;
				main.startNotification(this.activity);
				main.getLatch().countDown();	
				ZhuiApi.logDebug("ZhuiDebug", "latch.countDown()");
		    }
		    ZhuiApi.logDebug("ZhuiDebug", "latch.await()");
		    
		    // wait until login or registration has finished
		    main.getLatch().await();
		    ZhuiApi.logDebug("ZhuiDebug", "username = " + preferences.getString("username", ""));	
		    // UrlHelper.loginString is read again after the wait rather than reusing
		    // sessionIdValue.
		    if (!(UrlHelper.loginString.equals("")))
		    {
		    	main.loadStartupData(this.activity);
		    }
		}
		catch (Exception exception)
		{
		    exception.printStackTrace();
		    // Clears the loading state before posting the error dialog, whose retry button sets it
		    // again.
		    main.setLoadingContent(this.activity, false);
		    main.getHandler().post(new ShowErrorDialogTask(this, exception));
		    return;
		}
		ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_End");
	}
}
