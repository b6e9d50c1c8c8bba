/*
 * Runnable that shows an error dialog whose message is the exception's message, with a retry
 * button wired to LoadContentDialogListener and a close button that finishes the activity through
 * CloseAppListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

public final class ErrorDialogRunnable implements Runnable {
	private Exception error;

	/**
	 * Package-visible so CloseAppListener can reach the activity to finish it.
	 */
	final main activity;

	public ErrorDialogRunnable(main activity, Exception _error) {
		this.activity = activity;

		error = _error;
	}

	@Override
	public final void run() {
		// Building and showing an AlertDialog must happen on the UI thread, so run() has to
		// execute there, for example through runOnUiThread.
		new AlertDialog.Builder(activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(error.getMessage())
				.setPositiveButton(R.string.retry, new LoadContentDialogListener(this))
				.setNegativeButton(R.string.closeapp, new CloseAppListener(this))
				.show();
	}
}
