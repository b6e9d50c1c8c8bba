/*
 * Runnable that shows the startup error's message in a dialog offering two buttons: retry, which
 * restarts content loading, or close, which finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;

final class ShowErrorDialogTask implements Runnable
{
	final StartupTask startup;
	private Exception error;

	ShowErrorDialogTask(StartupTask task, Exception error)
	{
		this.startup = task;
		this.error = error;
	}

	public final void run()
	{
		new AlertDialog.Builder(this.startup.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new RetryClickListener(this)).setNegativeButton(R.string.closeapp, new CloseAppClickListener(this)).show();
	}
}
