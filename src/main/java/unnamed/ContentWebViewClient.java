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
  private ContentShowInfo pageInfo;
  final ContentShowView view;

  public ContentWebViewClient(ContentShowView paramContentShowView, ContentShowInfo paramContentShowInfo)
  {
    this.view = paramContentShowView;
    this.pageInfo = paramContentShowInfo;
  }

  @Override
  public final void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
  {
    paramSslErrorHandler.cancel();
  }

  @Override
  public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    this.view.mHandler.post(new ErrorToastRunnable3(this, paramString1));
  }

  @Override
  public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    ZhuiApi.logDebug("ZhuiDebug", "onPageStarted:" + paramString);
  }

  @Override
  public final void doUpdateVisitedHistory(WebView paramWebView, String paramString, boolean paramBoolean)
  {
    if (!paramBoolean)
    {
      this.view.historyforward.clear();
      if ((this.view.IsOrgURL) && ((paramString.indexOf("Jump.aspx?") < 0) || (!paramString.startsWith(UrlHelper.getAPIAddress(paramWebView.getContext(), ""))))) 
      this.view.historyback.push(new TextOption(paramString, false, true));
    }
  }

  @Override
  public final void onPageFinished(WebView paramWebView, String paramString)
  {
    ZhuiApi.logDebug("ZhuiDebug", "onPageFinished");
    paramWebView.getSettings().setBlockNetworkImage(false);
    paramWebView.getSettings().setLoadsImagesAutomatically(true);
    if ((this.view.historyforward.size() > 1) || (this.view.webView.canGoForward()))
    this.view.forward.setImageResource(R.drawable.button_icon_browserforward);
    else
    this.view.forward.setImageResource(R.drawable.button_icon_browserforward_lock);
    new PageLoadTask(this.view.context, paramString, 0).execute();
    super.onPageFinished(paramWebView, paramString);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    UrlAction localUrlParseResult = ZhuiApi.handleUrl(this.view.context, paramString);
    this.view.IsOrgURL = localUrlParseResult.unhandled;
    if (localUrlParseResult.loadInView)
    {
      if (!localUrlParseResult.linkUrl.equals(""))
      this.view.url = localUrlParseResult.linkUrl;
      if (!localUrlParseResult.navUrl.equals(""))
      this.view.NavID = localUrlParseResult.navUrl;
      new Thread(this.view.loadContent).start();
      this.view.mHandler.post(new ScrollToTopRunnable(this));
    }
    else
    {
      if (localUrlParseResult.actionType == ActionType.ACTION)
      {
        if (this.pageInfo.actionItems.size() > Integer.parseInt(localUrlParseResult.actionParam))
        {
          ActionItem localActionItem = (ActionItem)this.pageInfo.actionItems.get(Integer.parseInt(localUrlParseResult.actionParam));
          Navigator.startAction(this.view.context, localActionItem, null);
        }
      }
      else if (localUrlParseResult.unhandled)
      {
        super.shouldOverrideUrlLoading(paramWebView, paramString);
        return false;
      } 
      if (localUrlParseResult.actionType == ActionType.ACTIONGROUP)
      {
        int i = Integer.parseInt(localUrlParseResult.actionParam);
        ZhuiApi.handleSimpleUrl(this.view.context, "actionitems:" + i);
      } 
    } 
    return true;
  }
}
