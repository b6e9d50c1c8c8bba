/*
 * Posted by WebClient when a page fails to load; it shows a long toast with the localized "wrong"
 * text, a colon and the WebView's error description.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;

final class ErrorToastRunnable2 implements Runnable {
	private WebClient owner;
	private String message;

	ErrorToastRunnable2(WebClient owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(
				owner.host.host.activity,
				owner.host.host.activity.getString(R.string.wrong) + ": " + message,
				Toast.LENGTH_LONG).show();
	}
}
