/*
 * Listener for the download prompt's negative button. A click adds nothing beyond the dialog's own
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener
  implements DialogInterface.OnClickListener
{
  CancelClickListener(DownloadPromptListener paramDownloadPromptListener)
  {
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
