/*
 * Handles a choice in the text-size dialog. Index 0 maps to the Small text appearance style, 1 to
 * Medium, and 2 or any other index to Large. The style id is saved as txtSize in the private
 * "htmlshow" preferences. The view's HTML is then reloaded with network images blocked, and the
 * dialog is dismissed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class TextSizeChoiceListener
  implements DialogInterface.OnClickListener
{
  private TextSizeMenuListener parent;

  TextSizeChoiceListener(TextSizeMenuListener paramTextSizeMenuListener)
  {
    this.parent = paramTextSizeMenuListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    int i;
    switch (paramInt)
    {
    case 0:
      i = android.R.style.TextAppearance_Small;
      break;
    case 1:
      i = android.R.style.TextAppearance_Medium;
      break;
    case 2:
    default:
      i = android.R.style.TextAppearance_Large;
    }
    SharedPreferences.Editor localEditor = this.parent.view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).edit();
    localEditor.putInt("txtSize", i);
    // commit writes the preference synchronously, before the HTML is regenerated and reloaded
    // below.
    localEditor.commit();
    this.parent.view.webView.getSettings().setBlockNetworkImage(true);
    // Same load as LoadHtmlRunnable; ContentWebViewClient.onPageFinished unblocks the images
    // afterward.
    this.parent.view.webView.loadDataWithBaseURL("", this.parent.view.getHtml(), "text/html", "utf-8", "");
    this.parent.view.dismissDialog();
  }
}
