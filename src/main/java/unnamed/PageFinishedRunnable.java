package unnamed;

import com.mivaro.tejia.client2668033.R;

/** 内嵌网页载入完成：标题栏显示网页标题，前进按钮按能否前进换图 */
final class PageFinishedRunnable implements Runnable {
	private InnerWebViewClient client;

	PageFinishedRunnable(InnerWebViewClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		client.webView.context.setTitleAndAdapter(client.webView.OrgTitle, null);
		// The locked icon shows when the history has no forward entry.
		client.webView.forward.setImageResource(client.webView.webView.canGoForward()
				? R.drawable.button_icon_browserforward : R.drawable.button_icon_browserforward_lock);
	}
}
