/*
 * Negative-button handler for the delete confirmation dialog; it only dismisses the dialog and
 * ignores the listener it is given.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener2 implements
		DialogInterface.OnClickListener {
	CancelDialogListener2(DeleteItemLongClickListener deleteItemLongClickListener) {
	}
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
