/*
 * Handles the shake message dialog's close button; the AlertDialog dismisses itself on the press,
 * and nothing more happens here.
 */
package unnamed;

import android.content.DialogInterface;

final class ShakeMessageDialogCloseListener implements DialogInterface.OnClickListener {
	ShakeMessageDialogCloseListener(ShakeMessageDialogTask task) {}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
