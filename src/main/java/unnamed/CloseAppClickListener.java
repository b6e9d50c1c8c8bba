/*
 * Negative-button handler of the startup error dialog; it finishes the activity held by the error
 * task's StartupTask.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseAppClickListener implements DialogInterface.OnClickListener
{
	private ShowErrorDialogTask task;
	
	CloseAppClickListener(ShowErrorDialogTask task)
	{
		this.task=task;
	}
	
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
	    this.task.startup.activity.finish();
	}
}
