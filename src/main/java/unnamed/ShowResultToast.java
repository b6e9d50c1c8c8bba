/*
 * Posted by CheckUpdateTask when the server reports no success; it shows the status message from
 * UpdateInfo in a long toast.
 */
package unnamed;

import android.widget.Toast;

final class ShowResultToast implements Runnable {
	private CheckUpdateTask task;
	private UpdateInfo result;

	ShowResultToast(CheckUpdateTask task, UpdateInfo result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Toast.makeText(task.host.host.activity, result.status.message,
				Toast.LENGTH_LONG).show();
	}
}
