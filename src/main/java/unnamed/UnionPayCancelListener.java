/*
 * Closes the install prompt shown by PayTask2 when Cancel is pressed; no payment step follows.
 */
package unnamed;

import android.content.DialogInterface;

final class UnionPayCancelListener
		implements DialogInterface.OnClickListener {
	
	
	UnionPayCancelListener(PayTask2 paramAnonymousPayTask) {
	}
	
	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
