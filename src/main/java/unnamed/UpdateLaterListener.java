/*
 * Negative-button listener for the update notice; it does nothing, so no settings are saved and
 * the dialog just closes.
 */
package unnamed;

import android.content.DialogInterface;

final class UpdateLaterListener implements DialogInterface.OnClickListener {
	UpdateLaterListener(UpdateDialogRunnable owner){
		
	}
	
	@Override
	public final void onClick(DialogInterface i, int button) {
		
	}
}
