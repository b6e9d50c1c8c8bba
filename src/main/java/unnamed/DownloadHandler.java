/*
 * WebView download callback that asks for confirmation instead of downloading itself. Confirming
 * passes the URL to DownloadConfirmListener, which opens it in an outside viewer, and cancelling
 * does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

public final class DownloadHandler implements DownloadListener {
	final main activity;
	
	public DownloadHandler(main activity){
		this.activity = activity;
	}
	
	@Override
	public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
		// Only the URL is used; the user agent, content disposition, MIME type and length are
		// ignored.
		new AlertDialog.
			Builder(activity).
			setIcon(R.drawable.icon32x32).
			setTitle(R.string.prompt).
			setMessage(R.string.warnstring3).
			setPositiveButton(R.string.ensure, new DownloadConfirmListener(this,url)).
			setNegativeButton(R.string.cancel, new DownloadCancelListener(this)).
			show();
		
	}
}
