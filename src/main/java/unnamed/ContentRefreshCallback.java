/*
 * Cleanup callback that, when invoked, passes the content view's latest loaded contentshowInfo to
 * its context's setHtmlPage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ContentRefreshCallback
  implements Cleanable
{
  private ContentShowView view;

  public ContentRefreshCallback(ContentShowView paramContentShowView)
  {
    this.view = paramContentShowView;
  }

  @Override
  public final void cleanup()
  {
    this.view.context.setHtmlPage(this.view.contentshowInfo);
  }
}
