/*
 * Posted by CheckUpdateTask when the update check throws; it shows the exception's message in a
 * long toast.
 */
package unnamed;

import android.widget.Toast;

final class ShowErrorToast implements Runnable {
	private CheckUpdateTask task;
	private Exception error;

	ShowErrorToast(CheckUpdateTask task, Exception e) {
		this.task = task;
		this.error = e;
	}

	@Override
	public final void run() {
		Toast.makeText(task.host.host.activity, error.getMessage(),
				Toast.LENGTH_LONG).show();
	}
}
