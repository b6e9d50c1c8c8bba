/*
 * WebView download listener that asks before leaving the page. Each download start shows a prompt
 * dialog. Its confirm button opens the URL through DownloadConfirmListener2; its cancel button
 * does nothing more.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class DownloadPromptListener
  implements DownloadListener
{
  final ContentShowView view;

  public DownloadPromptListener(ContentShowView paramContentShowView)
  {
    this.view = paramContentShowView;
  }

  @Override
  public final void onDownloadStart(String paramString1, String paramString2, String paramString3, String paramString4, long paramLong)
  {
    // Only the first argument, the download URL, is used. The user agent, content disposition,
    // MIME type and content length are ignored.
    new AlertDialog.Builder (this.view.context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.view.context.getString(R.string.warnstring3)).setPositiveButton(R.string.ensure, new DownloadConfirmListener2(this, paramString1)).setNegativeButton(R.string.cancel, new CancelClickListener(this)).show();
  }
}
