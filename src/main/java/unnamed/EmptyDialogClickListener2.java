/*
 * Dialog button listener that does nothing on click; the AlertDialog closes itself after the
 * button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyDialogClickListener2 implements DialogInterface.OnClickListener { 
	EmptyDialogClickListener2(FileChooserChromeClient2 outer) {}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
    }
}
