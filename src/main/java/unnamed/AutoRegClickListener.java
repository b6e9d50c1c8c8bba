/*
 * Dialog button handler that starts AutoRegTask2 on the activity reached through the login dialog
 * task's startup task.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoRegClickListener implements DialogInterface.OnClickListener
{
	private ShowLoginDialogTask startup;
	
	AutoRegClickListener(ShowLoginDialogTask task)
	{
		this.startup=task;
	}
	
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		new AutoRegTask2(startup.startup.activity).execute();
	}
}
