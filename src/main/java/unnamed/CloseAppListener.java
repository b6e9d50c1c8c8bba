/*
 * Dialog button listener that finishes the activity held by its ErrorDialogRunnable, closing that
 * screen when the button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseAppListener implements DialogInterface.OnClickListener {
	private ErrorDialogRunnable owner;
	
	CloseAppListener(ErrorDialogRunnable owner){
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface i, int button) {
		owner.activity.finish();
	}
}
