/*
 * WebViewClient for the activity's page view, installed by InitWebViewRunnable. It cancels loads
 * with SSL errors and posts a toast for other load errors. It records visited URLs in the
 * activity's history stack. When a page finishes it re-enables images, sets the title, syncs
 * cookies and starts a PageLoadTask. Link clicks go through ZhuiApi.handleUrl.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivaro.tejia.client2668033.R;

final class WebClient extends WebViewClient { 
	final InitWebViewRunnable host;

	WebClient(InitWebViewRunnable host) {
		super();
		this.host = host;
	}

	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler sslerrorhandler,
			SslError sslerror) {
		// Cancelling stops the load of a page with a certificate error instead of going on with
		// it.
		sslerrorhandler.cancel();
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		host.host.activity.handler.post(new ErrorToastRunnable2(this, description));
	}

	@Override
	public final void doUpdateVisitedHistory(WebView view, String url,
			boolean isReload) {
		// jump pages of the own site are not kept in the history
		if ((url.indexOf("Jump.aspx?") < 0) ||
				(!url.startsWith(UrlHelper.getAPIAddress(view.getContext(), "")))) { 
			// A URL is skipped only when it both contains "Jump.aspx?" and starts with the API
			// address; a Jump.aspx? page on another host is still pushed.
			host.host.activity.history.push(new TextOption(url, false, true));
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		view.getSettings().setBlockNetworkImage(false); 
		// A custom title in pageConfig leaves the activity title and pageTitle untouched.
		// Otherwise the page title is HTML-decoded, with app_name used when the page has none, and
		// pageTitle may then be null.
		if (!host.host.activity.pageConfig.hasCustomTitle) {
			if (view.getTitle() != null) {
				host.host.activity.setTitle(Html.fromHtml(view.getTitle()));
			} else {
				host.host.activity.setTitle(R.string.app_name);
			}
			host.host.activity.pageTitle = view.getTitle();
		}
		// Flushes the cookies gathered during the load to storage after each page.
		CookieSyncManager.getInstance().sync();
		PageLoadTask pageinfotask = new PageLoadTask(host.host.activity, url, 0);
		pageinfotask.execute();
		super.onPageFinished(view, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		UrlAction result = ZhuiApi.handleUrl(host.host.activity, url);
		// Returning false lets the WebView load the URL itself; every handled case returns true.
		if (result.unhandled) {
			super.shouldOverrideUrlLoading(view, url);
			return false;
		} else if (result.actionType == ActionType.ACTIONGROUP) {
			// For an action group the parameter is parsed as an int and resolved again as an
			// actionitems URL, e.g. "7" becomes "actionitems:7"; a non-numeric parameter throws
			// NumberFormatException.
			int groupId = Integer.parseInt(result.actionParam);
			ZhuiApi.handleUrl(host.host.activity, "actionitems:" + groupId);
		}
		return true;
	}
}
