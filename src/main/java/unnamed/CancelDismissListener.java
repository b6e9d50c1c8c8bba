/*
 * Closes the logout confirmation dialog when Cancel is pressed, leaving everything else as it was.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDismissListener implements DialogInterface.OnClickListener {
	
	
	CancelDismissListener(LogoutPromptClickListener paramAnonymous1) {
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
