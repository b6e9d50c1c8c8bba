package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.net.URLEncoder;

/** 网页载入完成后，在后台向服务器报告看过的网址（浏览统计，type 0 为普通网页） */
public final class PageLoadTask extends AsyncTask<Void, Void, Void> {
	private Context context;
	private String url;
	private int type;

	public PageLoadTask(Context context, String url, int type) {
		this.context = context;
		this.url = url;
		this.type = type;
	}

	@Override
	protected final Void doInBackground(Void... params) {
		try {
			// The URL is UTF-8 encoded so its own ? and & characters do not split the query.
			HttpClient.request(context, UrlHelper.getAPIAddress(context, "") + "/utility/PageView." + UrlHelper.extension
					+ "?Url=" + URLEncoder.encode(url, "UTF-8") + "&Type=" + type + UrlHelper.getCommonParams(context), 0, false, true);
		} catch (Exception e) {
			// Failures are only logged, and the page view simply goes unrecorded.
			ZhuiApi.logDebug("ZhuiDebug", "PageView: " + e.getMessage());
		}
		return null;
	}
}
