/*
 * Positive button of the first-run dialog, which opens LoginActivity for a result from the startup
 * activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.LoginActivity;

final class LoginClickListener implements DialogInterface.OnClickListener
{
	private ShowLoginDialogTask startup;
	
	LoginClickListener(ShowLoginDialogTask task)
	{
		this.startup=task;
	}
	
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		Intent loginIntent = new Intent();
		loginIntent.setClass(startup.startup.activity, LoginActivity.class);
		loginIntent.putExtra("isExtends", true);
		// RegClickListener sends the same isExtends extra and request code 1, so the activity
		// receives both results under code 1.
		startup.startup.activity.startActivityForResult(loginIntent, 1);			
	}
}
