/*
 * Compares origins made of scheme and authority, not whole URLs, so any path on an allowed host
 * passes, while a page on another host or port fails.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

/**
 * 网页里的 zhuievent.open：在界面线程上按应用的链接打开，只在网页视图显示的是应用自己的网页时——应用载入的内容（没有主机），
 * 或与接口地址、与视图打开的网页 homeUrl 同源的网页；点链接去到的别家网页不能调用应用
 */
public final class UrlOpenRunnable implements Runnable {
	private Activity activity;
	private String url;
	private WebView webView;
	private String homeUrl;

	public UrlOpenRunnable(Activity activity, String url, WebView webView, String homeUrl) {
		this.activity = activity;
		this.url = url;
		this.webView = webView;
		this.homeUrl = homeUrl;
	}

	@Override
	public final void run() {
		// WebView.getUrl must be called on the UI thread, which is where this runnable runs.
		String page = origin(webView.getUrl());
		if (page == null || page.equals(origin(UrlHelper.getAPIAddress(activity, ""))) || page.equals(origin(homeUrl)))
			ZhuiApi.handleUrl(activity, url);
	}

	private static String origin(String url) {
		Uri uri = Uri.parse(url == null ? "" : url);
		return uri.getAuthority() == null ? null : uri.getScheme() + "://" + uri.getAuthority();
	}
}
