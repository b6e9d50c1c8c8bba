/*
 * Retry button of the load-error dialog. It shows the grid's progress dialog again and starts the
 * grid's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

final class RetryListener2 implements DialogInterface.OnClickListener {
	private GridErrorDialog gridErrorDialog;

	RetryListener2(GridErrorDialog gridErrorDialog) {
		this.gridErrorDialog = gridErrorDialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		CListGridImgTxtView.getProgressDialog(this.gridErrorDialog.task.gridView).show();
		new Thread(CListGridImgTxtView.getLoadTask(this.gridErrorDialog.task.gridView)).start();
	}
}
