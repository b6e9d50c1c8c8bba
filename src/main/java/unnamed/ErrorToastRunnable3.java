/*
 * Posted by ContentWebViewClient.onReceivedError. It shows a long toast made of the localized
 * R.string.wrong text, a colon and space, then the WebView's error description.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;

final class ErrorToastRunnable3
  implements Runnable
{
  private ContentWebViewClient client;
  private String message;

  ErrorToastRunnable3(ContentWebViewClient paramContentWebViewClient, String paramString)
  {
    this.client = paramContentWebViewClient;
    this.message = paramString;
  }

  @Override
  public final void run()
  {
    Toast.makeText(this.client.view.context, this.client.view.context.getString(R.string.wrong) + ": " + this.message, Toast.LENGTH_LONG).show();
  }
}
