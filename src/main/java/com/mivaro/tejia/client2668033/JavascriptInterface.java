package com.mivaro.tejia.client2668033;

import android.app.Activity;

import unnamed.UrlOpenRunnable;

/** 网页里的 window.zhuievent：zhuievent.open("action:…" / "actionitem:…" / "innerurl:…" …) 按应用的链接打开 */
public class JavascriptInterface {
	private Activity activity;

	public JavascriptInterface(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Page scripts call this off the UI thread, so opening the link is moved onto the UI thread.
	 */
	@android.webkit.JavascriptInterface
	public void open(final String url) {
		activity.runOnUiThread(new UrlOpenRunnable(activity, url));
	}
}
