/*
 * Positive-button handler of the delete dialog; it starts the delete request on a new thread, away
 * from the UI thread.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements
		DialogInterface.OnClickListener {
	/**
	 * DeleteRequestRunnable and its follow-ups read the adapter, item and position through this
	 * field.
	 */
	final DeleteItemLongClickListener parent;
	ConfirmDeleteListener(DeleteItemLongClickListener parent) {
		this.parent = parent;
	}
	public final void onClick(DialogInterface dialog, int which) {
		new Thread(new DeleteRequestRunnable(this)).start();
	}
}
