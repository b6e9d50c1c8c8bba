/*
 * Prepares the host activity's browser screen in one run: it resets the last URL, takes the start
 * URL from the page config, binds the toolbar views and either gives them click and touch
 * listeners or hides them. It then finds the content WebView, turns on JavaScript and DOM storage,
 * sets zoom and layout, and attaches chrome, web, touch and download handlers plus a script bridge
 * named "zhuievent". Last, it loads the start URL with network images blocked. Each listener is
 * given this runnable, which reaches the activity through the host task.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.HtmlModeActivity;
import com.mivaro.tejia.client2668033.JavascriptInterface;
import com.mivaro.tejia.client2668033.R;

final class InitWebViewRunnable implements Runnable {
	/**
	 * Task whose activity field holds the views and the WebView that this runnable fills in.
	 */
	final AdvPopupTask host;

	InitWebViewRunnable(AdvPopupTask task) {
		super();
		this.host = task;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void run() { 
		// Clears the last URL before the first page load.
		host.activity.lastUrl = "";
		// The start URL must be set here because the script bridge and the first load below both
		// read it.
		host.activity.startUrl = host.activity.pageConfig.url;
		// Binds every toolbar view before any of them is hidden or given a listener.
		HtmlModeActivity.setHeaderView(host.activity, (LinearLayout) host.activity
				.findViewById(R.id.toolbar));
		HtmlModeActivity.setBackButton(host.activity, (ImageView) host.activity
				.findViewById(R.id.back));
		HtmlModeActivity.setForwardButton(host.activity, (ImageView) host.activity
				.findViewById(R.id.forward));
		HtmlModeActivity.setBottomView(host.activity, (ImageView) host.activity
				.findViewById(R.id.menu));
		HtmlModeActivity.setReloadButton(host.activity, (ImageView) host.activity
				.findViewById(R.id.refresh));
		HtmlModeActivity.setTopView(host.activity, (ImageView) host.activity
				.findViewById(R.id.goback));
		HtmlModeActivity.setShareView(host.activity, (ImageView) host.activity
				.findViewById(R.id.share));
		// The top view starts hidden on both branches; with the toolbar on it still gets its
		// listeners.
		HtmlModeActivity.getTopView(host.activity).setVisibility(View.GONE);
		// With the toolbar off, no button gets a listener.
		if (host.activity.pageConfig.showToolbar) {
			HtmlModeActivity.getBackButton(host.activity).setOnClickListener(
					new BackButtonListener(this));
			HtmlModeActivity.getForwardButton(host.activity).setOnClickListener(
					new ForwardClickListener(this));
			HtmlModeActivity.getReloadButton(host.activity).setOnClickListener(
					new ReloadClickListener(this));
			HtmlModeActivity.getTopView(host.activity).setOnClickListener(
					new BackClickListener(this));
			HtmlModeActivity.getTopView(host.activity).setOnTouchListener(
					new HtmlTouchListener(this));
			HtmlModeActivity.getBottomView(host.activity)
					.setOnTouchListener(new HtmlDragListener(this));
		} else { 
			HtmlModeActivity.getTopView(host.activity).setVisibility(View.GONE);
			HtmlModeActivity.getBottomView(host.activity).setVisibility(View.GONE);
			HtmlModeActivity.getHeaderView(host.activity).setVisibility(View.GONE);
		}

		// The WebView is stored on the activity so other code can reach it through the same field.
		host.activity.webView = (WebView) host.activity
				.findViewById(R.id.contentwebview);
		host.activity.webView.getSettings().setJavaScriptEnabled(true);
		// Form data and passwords are not saved by the WebView.
		host.activity.webView.getSettings().setSaveFormData(false);
		host.activity.webView.getSettings().setSavePassword(false);
		host.activity.webView.getSettings().setSupportZoom(false);
		host.activity.webView
				.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		host.activity.webView.requestFocus(View.FOCUS_DOWN);

		host.activity.webView.getSettings().setDatabaseEnabled(true);
		host.activity.webView.getSettings().setDomStorageEnabled(true);
		host.activity.webView.setWebChromeClient(new HtmlChromeClient(this,
				new WebChromeClient()));
		host.activity.webView
				.setOnTouchListener(new HtmlFocusTouchListener(this)); 
		host.activity.webView.setDownloadListener(new HtmlDownloadListener(
				this)); 
		host.activity.webView.getSettings().setSupportMultipleWindows(false); 
		host.activity.webView.getSettings().setUseWideViewPort(true); 
		host.activity.webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NORMAL); 
		host.activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); 
		// Page scripts can call this object under the name "zhuievent".
		host.activity.webView.addJavascriptInterface(new JavascriptInterface(
				host.activity, host.activity.webView, host.activity.startUrl), "zhuievent");
		host.activity.webView.setWebViewClient(new WebClient(this)); 
		// images are loaded once the page has finished
		host.activity.webView.getSettings().setBlockNetworkImage(true); 
		// Loads only after every client, listener and setting is in place, so the first page load
		// already runs with them.
		host.activity.webView.loadUrl(host.activity.startUrl); 
		ZhuiApi.logDebug("AppDebug", host.activity.startUrl);
	}
}
