/*
 * Posted to the handler after a fetch throws. It shows an alert with the exception's message.
 * Retry restarts loading through RetryListener2, and Close finishes the activity through
 * ErrorCloseListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

final class GridErrorDialog implements Runnable {
	final GridFetchTask task;
	private Exception exception;

	GridErrorDialog(GridFetchTask task, Exception exception) {
		this.task = task;
		this.exception = exception;
	}

	@Override
	public final void run() {
		// Any exception while building or showing the alert is swallowed, so in that case no
		// dialog appears.
		try {
			new AlertDialog.Builder(CListGridImgTxtView.getActivity(this.task.gridView)).setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt).setMessage(this.exception.getMessage())
					.setPositiveButton(R.string.retry, new RetryListener2(this))
					.setNegativeButton(R.string.close, new ErrorCloseListener(this)).show();
		} catch (Exception e) {

		}
	}
}
