/*
 * Runnable posted to the UI handler when a full list fetch throws; it builds and shows an alert
 * with the exception message, a retry button and a close button.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListFullView;

final class FullViewErrorDialog implements Runnable {
	final FullViewFetchTask task;
	private Exception error;

	FullViewErrorDialog(FullViewFetchTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		try {
			// Both button listeners get this object, which lets them reach the failed fetch task
			// and, through it, the view and its activity.
			AlertDialog.Builder ad = new AlertDialog.Builder(CListFullView.getActivity(task.view))
					.setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt).setMessage(error.getMessage())
					.setPositiveButton(R.string.retry,
							new FullViewErrorRetryListener(this))
					.setNegativeButton(R.string.close,
							new FullViewErrorCloseListener(this));

			ad.show();
		} catch (Exception ex) {
			;
		}
	}
}
