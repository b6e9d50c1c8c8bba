/*
 * Close callback that reloads the content view's WebView when invoked.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ReloadCallback
  implements CloseCallback
{
  private ContentShowView view;

  public ReloadCallback(ContentShowView paramContentShowView)
  {
    this.view = paramContentShowView;
  }

  @Override
  public final void close()
  {
    this.view.webView.reload();
  }
}
