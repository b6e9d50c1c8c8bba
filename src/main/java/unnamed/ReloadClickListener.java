/*
 * Toolbar reload button: reloads the current page of the activity's WebView.
 */
package unnamed;

import android.view.View;

final class ReloadClickListener implements android.view.View.OnClickListener {
	private InitWebViewRunnable host;

	ReloadClickListener(InitWebViewRunnable host) {
		this.host = host;
	}

	@Override
	public final void onClick(View arg0) {
		host.host.activity.webView.reload();
	}
}
