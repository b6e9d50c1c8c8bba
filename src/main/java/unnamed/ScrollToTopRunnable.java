/*
 * Posted by ContentWebViewClient after an in-view link starts a new load. It scrolls the WebView
 * back to the top and shows a long loading toast.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;

final class ScrollToTopRunnable
  implements Runnable
{
  private ContentWebViewClient client;

  ScrollToTopRunnable(ContentWebViewClient paramContentWebViewClient)
  {
    this.client = paramContentWebViewClient;
  }

  @Override
  public final void run()
  {
    this.client.view.webView.scrollTo(0, 0);
    Toast.makeText(this.client.view.context, this.client.view.context.getString(R.string.loadingstring3), Toast.LENGTH_LONG).show();
  }
}
