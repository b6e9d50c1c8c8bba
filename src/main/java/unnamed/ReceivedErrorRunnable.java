package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;

/** 内嵌网页载入出错时提示 */
final class ReceivedErrorRunnable implements Runnable {
	private InnerWebViewClient client;
	private String message;

	ReceivedErrorRunnable(InnerWebViewClient client, String message) {
		this.client = client;
		this.message = message;
	}

	@Override
	public final void run() {
		// Toast needs a Looper thread, normally the UI thread. The text is the localized prefix, a
		// colon, then the message.
		Toast.makeText(client.webView.context, client.webView.context.getString(R.string.wrong) + ": " + message, Toast.LENGTH_LONG).show();
	}
}
