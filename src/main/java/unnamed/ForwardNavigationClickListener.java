/*
 * Moves the InnerWebView's web view forward one page when there is one. Otherwise a click does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.InnerWebView;

public final class ForwardNavigationClickListener implements View.OnClickListener { 
	private InnerWebView view;
	
	public ForwardNavigationClickListener(InnerWebView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		if(view.webView.canGoForward()) {
			view.webView.goForward();
		}
	}
}
