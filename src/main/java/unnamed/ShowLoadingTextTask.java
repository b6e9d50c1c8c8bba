/*
 * Runnable, posted to the main handler, that sets the launch text view to the first loading
 * string.
 */
package unnamed;

import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;

final class ShowLoadingTextTask implements Runnable
{
	private StartupTask task;

	ShowLoadingTextTask(StartupTask task)
	{
	    this.task = task;
	}

	public final void run()
	{
	    ((TextView) this.task.activity.findViewById(R.id.launchtxt)).setText(R.string.loadingstring1);
	}
}
