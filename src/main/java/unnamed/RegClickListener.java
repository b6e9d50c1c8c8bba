/*
 * Neutral button of the first-run dialog; it launches RegActivity from the startup activity for a
 * result with request code 1 and the isExtends extra set to true.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.RegActivity;

final class RegClickListener implements DialogInterface.OnClickListener
{
	private ShowLoginDialogTask startup;
	
	RegClickListener(ShowLoginDialogTask task)
	{
		this.startup=task;
	}
	
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		Intent regIntent = new Intent();
		regIntent.setClass(startup.startup.activity, RegActivity.class);
		regIntent.putExtra("isExtends", true);
		startup.startup.activity.startActivityForResult(regIntent, 1);			
	}
}
