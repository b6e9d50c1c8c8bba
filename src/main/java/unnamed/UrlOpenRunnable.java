package unnamed;

import android.app.Activity;

/** 网页里的 zhuievent.open：在界面线程上按应用的链接打开 */
public final class UrlOpenRunnable implements Runnable {
	private Activity activity;
	private String url;

	public UrlOpenRunnable(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public final void run() {
		// The returned UrlAction is dropped; only the side effects of handleUrl, such as starting
		// activities, take effect.
		ZhuiApi.handleUrl(activity, url);
	}
}
