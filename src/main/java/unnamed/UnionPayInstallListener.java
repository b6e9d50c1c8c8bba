/*
 * Dialog button listener that calls UnionPayPlugin.install with the activity of the held PayTask3.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 银联插件安装监听器
 */
final class UnionPayInstallListener implements DialogInterface.OnClickListener {

	private PayTask3 task;
	
	UnionPayInstallListener(PayTask3 task) {
		this.task = task;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		UnionPayPlugin.install(task.activity);			
	}
	
}
