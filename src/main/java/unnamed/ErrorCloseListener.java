/*
 * Negative-button handler of the load-error dialog. It finishes the activity that owns the grid
 * view whose fetch failed, which closes the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

final class ErrorCloseListener implements DialogInterface.OnClickListener {
	private GridErrorDialog gridErrorDialog;

	ErrorCloseListener(GridErrorDialog gridErrorDialog) {
		this.gridErrorDialog = gridErrorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		CListGridImgTxtView.getActivity(this.gridErrorDialog.task.gridView).finish();
	}
}
