// Stand-in for Apache Cordova (PhoneGap) 2.x's DroidGap activity, which can't be had here: a root layout,
// init() adds a plain WebView (CordovaWebView) to it, loadUrl() loads a page in it. No native bridge.
package org.apache.cordova;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public class DroidGap extends Activity {
	protected LinearLayout root;
	protected CordovaWebView appView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	public void init() {
		appView = new CordovaWebView(this);
		appView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
		appView.getSettings().setJavaScriptEnabled(true);
		root.addView(appView);
		setContentView(root);
	}

	public void loadUrl(String url) {
		if (appView == null)
			init();
		appView.loadUrl(url);
	}
}
