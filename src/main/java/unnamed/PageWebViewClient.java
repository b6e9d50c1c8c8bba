/*
 * WebView client for the main page. It refuses pages with SSL errors, reveals the page and hides
 * the splash when loading finishes, and turns link clicks into app actions. On finish it marks the
 * content ready, clears the activity's loading flag, syncs cookies and starts a PageLoadTask for
 * the finished URL. Links go through ZhuiApi.handleUrl: an ACTION link runs the action at the
 * given index of the content data, an ACTIONGROUP link runs the first item of each matching group,
 * and only unhandled links are loaded by the WebView itself.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

/**
 * 自定义封装的WebViewClient。
 */
public final class PageWebViewClient extends WebViewClient {

	private main activity;

	public PageWebViewClient(main activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		ZhuiApi.logDebug("ZhuiDebug", "onPageStarted:" + url);

	}

	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		// Cancelling refuses the connection, so a page with any certificate error does not load.
		handler.cancel();
	}

	/******
	 * 页面内容获取
	 */
	@Override
	public final void onPageFinished(WebView view, String url) {

		ZhuiApi.logDebug("ZhuiDebug", "onPageFinished");

		// 处理完毕载入页面
		super.onPageFinished(view, url);

		// Image loading is switched on at finish, so images held back during loading are fetched
		// now.
		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);

		view.setVisibility(View.VISIBLE);

		// Hides the splash and logo and shows the footer and category button, the same end state
		// ShowPageRunnable reaches after a successful bind.
		activity.findViewById(R.id.splash).setVisibility(View.GONE);

		activity.findViewById(R.id.logoview).setVisibility(View.GONE);

		activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);

		activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);

		main.markContentReady(true);
		// Clearing the flag lets a later load start again; LocationUpdateListener checks it before
		// starting one.
		main.setLoadingContent(activity, false);

		// Writes the page's cookies to storage; CookieSyncManager.createInstance must already have
		// been called, since getInstance throws otherwise.
		CookieSyncManager.getInstance().sync();

		// Runs asynchronously after the UI has been revealed.
		new PageLoadTask(activity, url, 0).execute();
	}

	/******
	 * * 超链接点击具体操作主要过程 * *
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		ZhuiApi.logDebug("ZhuiDebug", "shouldOverrideUrlLoading:" + url); 
		
		// check url
		UrlAction link = ZhuiApi.handleUrl(activity, url);

		// execute action
		if (link.actionType == ActionType.ACTION) {
			

			// actionParam must be a decimal index: with 3 actions, "2" runs the third and "3" or
			// more is ignored.
			if (main.getContentData(activity).actions.size() > Integer
							.parseInt(link.actionParam)) {
				// 从动作组队列中找到指定ID的
				ActionItem act = main.getContentData(activity).actions.get(Integer
						.parseInt(link.actionParam));

				Navigator.startAction(activity, act, null);
			}
		}

		else if (link.actionType == ActionType.ACTIONGROUP) {
			// 行动组
			int groupId = Integer.parseInt(link.actionParam);
			// Set for any group whose id matches, even an empty one, so the fallback below runs
			// only when no group matches.
			boolean hasaction = false;

			// Every matching group is handled, because the loop does not stop at the first match.
			for (int i = 0; i < main.getContentData(activity).items.size(); i++) {
				// 查找首页的行动队列
				if (main.getContentData(activity).items.get(i).id == groupId) {
					// 找到了！

					if (main.getContentData(activity).items.get(i).items.size() > 1) {
						hasaction = true;

						// 如果多于1个内容，连同行动组一起启动
						ActionParams params = new ActionParams(
								true,
								main.getContentData(activity).items.get(i), null);

						// With several items the first one runs and the whole group is passed
						// along; a group of 3 starts item 0 with the group attached.
						Navigator.startAction(activity, main
								.getContentData(activity).items.get(i).items.get(0),
								params);
					} else if (main.getContentData(activity).items.get(i).items
							.size() == 1) {
						hasaction = true;

						Navigator.startAction(activity, main
								.getContentData(activity).items.get(i).items.get(0),
								null);
					}

					hasaction = true;
				}
			}

			if (!hasaction) {
				// No group matched, so the id is sent again as an "actionitems:" URL and its
				// returned action is discarded.
				ZhuiApi.handleUrl(activity, "actionitems:" + groupId);
			}
		}

		else if (link.unhandled) {
			// Returning false lets the WebView load the URL itself.
			super.shouldOverrideUrlLoading(view, url);
			return false;
		}

		// we handled it. don't load url
		return true;
	}
}
