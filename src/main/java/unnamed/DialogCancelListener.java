/*
 * Negative button of the open-file dialog; it ignores its owner and does nothing, so the dialog
 * only closes.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
	DialogCancelListener(FileItemClickListener owner) {}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {}
}
