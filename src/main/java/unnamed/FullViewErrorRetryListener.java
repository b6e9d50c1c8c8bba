/*
 * Handles the retry button of the full list's fetch error dialog by running the view's fetch task
 * again on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListFullView;

final class FullViewErrorRetryListener implements
		DialogInterface.OnClickListener {
	private FullViewErrorDialog dialog;

	FullViewErrorRetryListener(FullViewErrorDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dlg, int which) {
		(new Thread(CListFullView.getFetchTask(dialog.task.view))).start();
	}
}
