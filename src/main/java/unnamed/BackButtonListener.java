/*
 * Handles the toolbar back button: it steps back in the WebView history when it can. Otherwise it
 * shows a confirmation dialog whose positive button, ExitConfirmListener2, exits the app and whose
 * negative button, CancelBackListener, only sets RESULT_CANCELED.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class BackButtonListener implements android.view.View.OnClickListener {
	final InitWebViewRunnable host;

	BackButtonListener(InitWebViewRunnable host) {
		this.host = host;
	}

	@Override
	public final void onClick(View arg0) {
		if (host.host.activity.webView.canGoBack()) {
			host.host.activity.webView.goBack();
		} else {
			final AlertDialog.Builder dialog = (new AlertDialog.Builder(host.host.activity))
					.setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt)
					.setMessage(R.string.warnstring5)
					.setPositiveButton(R.string.ensure,
							new ExitConfirmListener2(this))
					.setNegativeButton(R.string.cancel,
							new CancelBackListener(this));
			dialog.show();
		}
	}
}
