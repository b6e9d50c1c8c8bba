/*
 * Positive button of the open-file dialog: it returns the chosen path to the caller as the action
 * of the result Intent with RESULT_OK, then finishes the file list activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmOpenFileListener implements DialogInterface.OnClickListener {
	private FileItemClickListener owner;
	private String filePath;

	ConfirmOpenFileListener(FileItemClickListener owner, String filePath) {
		this.owner = owner;
		this.filePath = filePath;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		owner.owner.activity.setResult(Activity.RESULT_OK, (new Intent())
				.setAction(filePath));
		owner.owner.activity.finish();
	}
}
