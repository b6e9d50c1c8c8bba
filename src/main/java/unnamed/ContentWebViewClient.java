/*
 * WebViewClient for the content page. It cancels requests on SSL errors and posts error toasts
 * through the view's handler. On each non-reload navigation it updates the view's own back and
 * forward stacks. When a page finishes it sets the forward icon and starts a PageLoadTask. Link
 * clicks are routed through ZhuiApi.handleUrl: in-view links update url/NavID and rerun the loader
 * on a new thread, action links start an indexed action item, and unhandled links are loaded by
 * the WebView itself.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ContentWebViewClient extends WebViewClient
{
  /**
   * Source of the action items that ACTION links index into.
   */
  private ContentShowInfo pageInfo;
  final ContentShowView view;

  public ContentWebViewClient(ContentShowView view, ContentShowInfo pageInfo)
  {
    this.view = view;
    this.pageInfo = pageInfo;
  }

  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    // Cancelling stops the request instead of proceeding past the certificate error.
    handler.cancel();
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // The toast is posted through the content view's handler rather than shown directly here.
    this.view.mHandler.post(new ErrorToastRunnable3(this, description));
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    ZhuiApi.logDebug("ZhuiDebug", "onPageStarted:" + url);
  }

  @Override
  public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
  {
    // Reloads leave both stacks untouched. Any new navigation clears the forward stack.
    if (!isReload)
    {
      this.view.historyforward.clear();
      // The URL is pushed only when the last link was left unhandled. It is then pushed unless it
      // both contains "Jump.aspx?" and starts with the API address.
      if ((this.view.IsOrgURL) && ((url.indexOf("Jump.aspx?") < 0) || (!url.startsWith(UrlHelper.getAPIAddress(view.getContext(), ""))))) 
      this.view.historyback.push(new TextOption(url, false, true));
    }
  }

  @Override
  public final void onPageFinished(WebView view, String url)
  {
    ZhuiApi.logDebug("ZhuiDebug", "onPageFinished");
    // Re-enables the network images that LoadHtmlRunnable and TextSizeChoiceListener block before
    // loading HTML.
    view.getSettings().setBlockNetworkImage(false);
    view.getSettings().setLoadsImagesAutomatically(true);
    // The unlocked forward icon shows when the view's own forward stack holds more than one entry
    // or the WebView itself can go forward.
    if ((this.view.historyforward.size() > 1) || (this.view.webView.canGoForward()))
    this.view.forward.setImageResource(R.drawable.button_icon_browserforward);
    else
    this.view.forward.setImageResource(R.drawable.button_icon_browserforward_lock);
    new PageLoadTask(this.view.context, url, 0).execute();
    super.onPageFinished(view, url);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    UrlAction urlAction = ZhuiApi.handleUrl(this.view.context, url);
    // IsOrgURL records whether ZhuiApi left this URL unhandled; doUpdateVisitedHistory reads it
    // when deciding whether to record the page.
    this.view.IsOrgURL = urlAction.unhandled;
    if (urlAction.loadInView)
    {
      // Empty strings keep the view's previous url and NavID.
      if (!urlAction.linkUrl.equals(""))
      this.view.url = urlAction.linkUrl;
      if (!urlAction.navUrl.equals(""))
      this.view.NavID = urlAction.navUrl;
      // The content is fetched on a background thread, while the scroll to top and the toast are
      // posted to the handler.
      new Thread(this.view.loadContent).start();
      this.view.mHandler.post(new ScrollToTopRunnable(this));
    }
    else
    {
      if (urlAction.actionType == ActionType.ACTION)
      {
        // actionParam is parsed as an index into the page's action items. For example, "2" with 3
        // items starts item 2; an out-of-range index starts nothing and still returns true.
        if (this.pageInfo.actionItems.size() > Integer.parseInt(urlAction.actionParam))
        {
          ActionItem actionItem = this.pageInfo.actionItems.get(Integer.parseInt(urlAction.actionParam));
          Navigator.startAction(this.view.context, actionItem, null);
        }
      }
      else if (urlAction.unhandled)
      {
        super.shouldOverrideUrlLoading(view, url);
        // Returning false lets the WebView load the unhandled URL itself.
        return false;
      } 
      if (urlAction.actionType == ActionType.ACTIONGROUP)
      {
        int i = Integer.parseInt(urlAction.actionParam);
        // For example, param "4" is forwarded as "actionitems:4".
        ZhuiApi.handleSimpleUrl(this.view.context, "actionitems:" + i);
      } 
    } 
    // True tells the WebView that the app handled the URL, so the WebView does not load it.
    return true;
  }
}
