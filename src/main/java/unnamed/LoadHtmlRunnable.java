/*
 * Loads the content view's generated HTML into its WebView as UTF-8 with an empty base URL.
 * Network images are blocked first; ContentWebViewClient.onPageFinished unblocks them. Any
 * exception ends the run without further action.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class LoadHtmlRunnable
  implements Runnable
{
  private ContentShowView view;

  public LoadHtmlRunnable(ContentShowView paramContentShowView)
  {
    this.view = paramContentShowView;
  }

  @Override
  public final void run()
  {
    try
    {
      this.view.webView.getSettings().setBlockNetworkImage(true);
      ZhuiApi.logDebug("ZhuiDebug", "ReadyLoadData");
      this.view.webView.loadDataWithBaseURL("", this.view.getHtml(), "text/html", "utf-8", "");
      ZhuiApi.logDebug("ZhuiDebug", "StartLoadData");
      return;
    }
    catch (Exception localException)
    {
    }
  }
}
