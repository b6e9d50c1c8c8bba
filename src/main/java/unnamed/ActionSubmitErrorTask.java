/*
 * Runs on the view's handler after a failed load and shows an alert with the exception's message.
 * Retry goes to RetryListener and close goes to FinishActivityListener; both reach the view
 * through this task's outer field.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ActionView;

final class ActionSubmitErrorTask implements Runnable{
	final ActionSubmitTask outer;
	private Exception error;
	
	ActionSubmitErrorTask(ActionSubmitTask outer, Exception error) {
		this.outer = outer;
		this.error = error;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(ActionView.getActivity(outer.view))
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(error.getMessage())
				.setPositiveButton(R.string.retry, new RetryListener(this))
				.setNegativeButton(R.string.close, new FinishActivityListener(this))
				.show();
			// Marks the view loaded after the dialog is shown, so ActionResultHandler passes later
			// results straight on. If building the dialog throws, the exception is swallowed and
			// the flag stays unchanged.
			ActionView.setLoaded(outer.view, true);
		} catch(Exception ignore) {}
	}
}
