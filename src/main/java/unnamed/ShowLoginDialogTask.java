/*
 * Runnable that shows the first-run prompt with three choices: login, registration or automatic
 * registration, each handled by a listener that reaches the activity through startup.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;

final class ShowLoginDialogTask implements Runnable
{
	final StartupTask startup;
	
	ShowLoginDialogTask(StartupTask task)
	{
		startup=task;
	}
	
	public final void run()
	{	    
		new AlertDialog.Builder(startup.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(startup.activity.getString(R.string.FirstStr)).setPositiveButton(R.string.login, new LoginClickListener(this)).setNeutralButton(R.string.unautoreg, new RegClickListener(this)).setNegativeButton(R.string.autoreg, new AutoRegClickListener(this)).show();
	}
}
