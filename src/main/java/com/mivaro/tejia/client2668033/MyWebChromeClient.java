package com.mivaro.tejia.client2668033;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import unnamed.FileChooserCallback;

/**
 * 网页的 WebChromeClient：网页里选文件时调用 openFileChooser（子类打开选择器，结果交给 uploadMsg），
 * 进度和标题交给构造时给的 client。
 */
public class MyWebChromeClient extends WebChromeClient {
	protected final WebChromeClient client;

	public MyWebChromeClient(WebChromeClient client) {
		this.client = client;
	}

	/**
	 * The one- and two-argument forms fill in empty strings and end in the three-argument form.
	 */
	public void openFileChooser(ValueCallback uploadMsg) {
		openFileChooser(uploadMsg, "");
	}

	public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
		openFileChooser(uploadMsg, acceptType, "");
	}

	public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
		// The default answers null at once so the page is not left waiting. Subclasses override
		// this to open a picker.
		uploadMsg.onReceiveValue(null);
	}

	// Android 5.0 起网页选文件走这里：转给 openFileChooser，选到的 Uri 包成数组交回
	@Override
	public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> callback, FileChooserParams params) {
		ValueCallback<Uri> single = new FileChooserCallback(callback);
		String[] types = params.getAcceptTypes();
		// Only the first accept type is checked. An image type is passed on; anything else uses
		// the plain chooser.
		if (types.length > 0 && types[0].startsWith("image"))
			openFileChooser(single, types[0], "");
		else
			openFileChooser(single);
		// Returning true promises that the callback will be answered.
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		client.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		client.onReceivedTitle(view, title);
	}
}
