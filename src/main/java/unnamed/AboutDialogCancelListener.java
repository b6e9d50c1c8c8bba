/*
 * Click handler for the About dialog's confirm button that does nothing itself; the dialog closes
 * on its own when the button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class AboutDialogCancelListener
  implements DialogInterface.OnClickListener {
	
	AboutDialogCancelListener(AboutOnClickListener paramAnonymous1) {
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) { }
}
