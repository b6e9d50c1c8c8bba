/*
 * Handles the close button of the full list's fetch error dialog: it reaches the view through the
 * dialog's failed fetch task and finishes that view's activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListFullView;

final class FullViewErrorCloseListener implements
		DialogInterface.OnClickListener {
	private FullViewErrorDialog dialog;

	FullViewErrorCloseListener(FullViewErrorDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dlg, int which) {
		CListFullView.getActivity(dialog.task.view).finish();
	}
}
