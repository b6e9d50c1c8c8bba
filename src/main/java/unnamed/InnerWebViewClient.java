package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivaro.tejia.client2668033.view.InnerWebView;

import java.util.List;

//webViewclient监听
public final class InnerWebViewClient extends WebViewClient {
	final InnerWebView webView;

	public InnerWebViewClient(InnerWebView webView) {
		this.webView = webView;
	}

	// 显示错误
	public final void onReceivedError(WebView view, final int errorCode,
			final String description, final String failingUrl) {
		// Posted so the error display runs on the handler's thread.
		this.webView.mHandler.post(new ReceivedErrorRunnable(this, description));

	}

	// 证书错误时取消加载
	@TargetApi(Build.VERSION_CODES.FROYO)
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		// Any certificate error stops the load; it is never allowed to proceed.
		handler.cancel();
	}

	public final void doUpdateVisitedHistory(WebView view, String url,
			boolean isReload) {

		// Jump.aspx links on the API host are kept out of the back history; every other URL is
		// pushed.
		if (url.indexOf("Jump.aspx?") < 0
				|| !url.startsWith(UrlHelper.getAPIAddress(view.getContext(), ""))) {
			this.webView.historyback.push(new TextOption(url, false, true));
		}

	}

	// 完成网页显示
	public final void onPageFinished(WebView view, String url) {

		// 在完成后把img显示
		view.getSettings().setBlockNetworkImage(false);
		this.webView.OrgTitle = view.getTitle();
		// Empty, not null, when the page has no title.
		if (this.webView.OrgTitle == null) {
			this.webView.OrgTitle = "";
		}
		this.webView.mHandler.post(new PageFinishedRunnable(this));

		// Writes cookies set by this page to storage.
		CookieSyncManager.getInstance().sync();
		PageLoadTask task = new PageLoadTask(this.webView.context, url, 0);
		task.execute();
		super.onPageFinished(view, url);
	}

	// 用于处理网页中得url点击响应事件
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// True keeps WebView from loading the URL itself.
		boolean bool = true;
		// Runs for every URL, including the redirect host handled below.
		UrlAction appUrl = ZhuiApi.handleUrl(this.webView.context, url);

		// Launched only in the one package matched below. Nothing is launched if that package is
		// absent. Either way false lets the WebView load the URL too.
		if (url.startsWith("http://redirect.simba.taobao.com")) {

			final Uri uri = Uri.parse(url);
			final Intent it = new Intent(Intent.ACTION_VIEW, uri);
			PackageManager packageManager = this.webView.context
					.getPackageManager();
			List<ResolveInfo> resolveInfos = packageManager
					.queryIntentActivities(it, 0);
			for (ResolveInfo resolveInfo : resolveInfos) {
				if (resolveInfo.activityInfo.packageName
						.equals("com.taobao.taobao")) {
					it.setPackage(resolveInfo.activityInfo.packageName);
					this.webView.context.startActivity(it);
					break;
				}
			}

			bool = false;

		} else {
			if (appUrl.unhandled) {
				super.shouldOverrideUrlLoading(view, url);
				bool = false;
			} else {
				if (appUrl.actionType == ActionType.ACTIONGROUP) {
					// Throws NumberFormatException if the parameter is not an integer; "12"
					// dispatches "actionitems:12".
					int actionGroupID = Integer.parseInt(appUrl.actionParam);
					ZhuiApi.handleSimpleUrl(this.webView.context,
							"actionitems:" + actionGroupID);
				}
			}
		}

		return bool;
	}

}
