/*
 * Dialog button listener that calls UnionPayPlugin.install with the activity of the held PayTask2.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 银联安装
 */
final class PaylistInstallListener implements DialogInterface.OnClickListener {

	private PayTask2 task;
	
	PaylistInstallListener(PayTask2 task) {
		this.task = task;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		UnionPayPlugin.install(task.activity);			
	}
	
}
