/*
 * Toolbar forward button: moves the activity's WebView forward in its history and does nothing
 * when there is no forward entry.
 */
package unnamed;

import android.view.View;

final class ForwardClickListener implements android.view.View.OnClickListener {
	private InitWebViewRunnable host;

	ForwardClickListener(InitWebViewRunnable owner) {
		this.host = owner;
	}

	@Override
	public final void onClick(View arg0) {
		if (host.host.activity.webView.canGoForward()) {
			host.host.activity.webView.goForward();
		}
	}
}
