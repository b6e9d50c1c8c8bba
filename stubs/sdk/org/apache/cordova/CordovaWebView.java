// Stand-in for Apache Cordova (PhoneGap) 2.x's CordovaWebView, which can't be had here: a WebView with its plug-in table.
package org.apache.cordova;

import android.content.Context;
import android.webkit.WebView;

import org.apache.cordova.api.PluginManager;

public class CordovaWebView extends WebView {
	public PluginManager pluginManager = new PluginManager();

	public CordovaWebView(Context context) {
		super(context);
	}
}
