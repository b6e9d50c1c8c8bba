/*
 * Exposes open to page JavaScript and posts each call to the activity's UI thread as a
 * UrlOpenRunnable, because JavaScript-interface methods are called on a WebView background thread
 * while the WebView may only be read on the UI thread.
 */
package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.webkit.WebView;

import unnamed.UrlOpenRunnable;

/** 网页里的 window.zhuievent：zhuievent.open("action:…" / "actionitem:…" / "innerurl:…" …) 按应用的链接打开；只听应用自己的网页（见 UrlOpenRunnable） */
public class JavascriptInterface {
	private Activity activity;
	private WebView webView;
	private String homeUrl;

	public JavascriptInterface(Activity activity, WebView webView, String homeUrl) {
		this.activity = activity;
		this.webView = webView;
		this.homeUrl = homeUrl;
	}

	@android.webkit.JavascriptInterface
	public void open(final String url) {
		activity.runOnUiThread(new UrlOpenRunnable(activity, url, webView, homeUrl));
	}
}
