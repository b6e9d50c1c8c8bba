/*
 * Confirm-button listener of the download prompt. It opens the download URL with an ACTION_VIEW
 * intent, started from the content view's context, so whichever app handles that URL takes over.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadConfirmListener2
  implements DialogInterface.OnClickListener
{
  private String url;
  private DownloadPromptListener owner;

  DownloadConfirmListener2(DownloadPromptListener paramDownloadPromptListener, String paramString)
  {
    owner = paramDownloadPromptListener;
    this.url = paramString;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent = new Intent(Intent.ACTION_VIEW);
    localIntent.setData(Uri.parse(this.url));
    this.owner.view.context.startActivity(localIntent);
  }
}
