package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.InnerWebView;

//监听webView的下载动作
public final class DownloadStartListener implements DownloadListener {
	final InnerWebView webView;

	public DownloadStartListener(InnerWebView webView) {
		this.webView = webView;
	}

	/**
	 * Every download asks first. Only the URL reaches the confirm button; the agent, disposition,
	 * type and length are ignored.
	 */
	public final void onDownloadStart(final String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		new AlertDialog.Builder(this.webView.context).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(R.string.warnstring3)
				.setPositiveButton(R.string.ensure, new DownloadConfirmListener3(this, url))
				.setNegativeButton(R.string.cancel, new DownloadCancelListener2(this)).show();
	}
}
