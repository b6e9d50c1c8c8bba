/*
 * Retry button of the startup error dialog: it marks the activity as loading content and runs the
 * activity's load runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.main;

final class RetryClickListener implements DialogInterface.OnClickListener
{
	private ShowErrorDialogTask task;
	
	RetryClickListener(ShowErrorDialogTask task)
	{
		this.task = task;
	}
	
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
	    ZhuiApi.printDebug("loadContent Start 5");
	    main.setLoadingContent(this.task.startup.activity, true);
	    new Thread(main.getLoadRunnable(this.task.startup.activity)).start();
	}
}
