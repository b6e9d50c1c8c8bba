/*
 * Dialog button listener whose click does nothing, so pressing the button only dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ChooserCancelListener implements DialogInterface.OnClickListener {
	ChooserCancelListener(FileChooserChromeClient owner){
		
	}
	
	@Override
	public final void onClick(DialogInterface i, int button) {
	}
}
