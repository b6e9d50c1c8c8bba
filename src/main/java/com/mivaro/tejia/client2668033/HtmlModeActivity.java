package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Stack;
import java.util.concurrent.CountDownLatch;

import unnamed.AdvHideRunnable;
import unnamed.AdvInfo;
import unnamed.AdvPopupTask;
import unnamed.PrefsStore;
import unnamed.WebModeInfo;

/**
 * 网页模式：整个应用是一个网页（WebModeInfo 的 url），可带工具栏（后退、前进、刷新、分享；
 * 点网页后收成两个可上下拖动的浮动按钮）和启动广告（AdvInfo）。AdvPopupTask 先处理广告，再初始化网页。
 */
public class HtmlModeActivity extends Activity {
	public WebModeInfo pageConfig;
	public AdvInfo advConfig;
	public Handler handler = new Handler();
	public WebView webView;
	public String startUrl = "";
	public String lastUrl = "";
	public String pageTitle = "";
	/**
	 * Public state shared with the helper classes.
	 */
	public Stack history = new Stack();

	private static CountDownLatch latch = new CountDownLatch(1); // 广告图片取到（或不显示广告）后才初始化网页
	private PrefsStore prefs;
	private boolean showAdv;
	private LinearLayout advView;
	private LinearLayout headerView; // 工具栏
	private ImageView topView; // 浮动的后退按钮
	private ImageView bottomView; // 浮动的菜单按钮：点一下重新显示工具栏
	private ImageView backButton;
	private ImageView forwardButton;
	private ImageView reloadButton;
	private ImageView shareView;
	private ValueCallback uploadCallback;
	private int touchY;
	private boolean dragging;
	private boolean moved;
	private int maxBottom;

	private Runnable hideAdv = new AdvHideRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recorded so that exitApp finishes this screen along with the others.
		MyApplication.instance.addActivity(this);
		setContentView(R.layout.htmlshow);
		pageConfig = (WebModeInfo) getIntent().getSerializableExtra("WebModeInfo");
		advConfig = (AdvInfo) getIntent().getSerializableExtra("advInfo");
		advView = (LinearLayout) findViewById(R.id.adv);
		// Drag limit read through getMaxBottom: screen height less 150 px, e.g. 1920 - 150 = 1770.
		maxBottom = getResources().getDisplayMetrics().heightPixels - 150;
		// Each launch gets a fresh latch, because the static one may already have been counted
		// down by an earlier instance. It must be replaced before the task that uses it starts.
		latch = new CountDownLatch(1);
		// Runs off the UI thread and may block on the latch.
		new Thread(new AdvPopupTask(this)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the file chooser. The callback gets exactly one answer, null on cancel
		// or when no data comes back, and is then cleared so it is never answered twice.
		if (requestCode == 1 && uploadCallback != null) {
			Uri result = data != null && resultCode == RESULT_OK ? data.getData() : null;
			uploadCallback.onReceiveValue(result);
			uploadCallback = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the page history. On the first page it finishes every recorded screen,
		// then returns false so the default back handling also runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			}
			MyApplication.instance.exitApp();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Static so that background code can reach the current latch without holding the activity.
	 */
	public static CountDownLatch latch() {
		return latch;
	}

	/**
	 * Static accessors for the helper classes. The setters return the value they store.
	 */
	public static PrefsStore getPrefs(HtmlModeActivity _this) {
		return _this.prefs;
	}

	public static PrefsStore setPrefs(HtmlModeActivity _this, PrefsStore prefs) {
		_this.prefs = prefs;
		return prefs;
	}

	public static boolean shouldShowAdv(HtmlModeActivity _this) {
		return _this.showAdv;
	}

	public static boolean setShowAdv(HtmlModeActivity _this, boolean show) {
		_this.showAdv = show;
		return show;
	}

	public static LinearLayout getAdvView(HtmlModeActivity _this) {
		return _this.advView;
	}

	public static Runnable hideAdvRunnable(HtmlModeActivity _this) {
		return _this.hideAdv;
	}

	public static LinearLayout getHeaderView(HtmlModeActivity _this) {
		return _this.headerView;
	}

	public static LinearLayout setHeaderView(HtmlModeActivity _this, LinearLayout view) {
		_this.headerView = view;
		return view;
	}

	public static ImageView getTopView(HtmlModeActivity _this) {
		return _this.topView;
	}

	public static ImageView setTopView(HtmlModeActivity _this, ImageView view) {
		_this.topView = view;
		return view;
	}

	public static ImageView getBottomView(HtmlModeActivity _this) {
		return _this.bottomView;
	}

	public static ImageView setBottomView(HtmlModeActivity _this, ImageView view) {
		_this.bottomView = view;
		return view;
	}

	public static ImageView getBackButton(HtmlModeActivity _this) {
		return _this.backButton;
	}

	public static ImageView setBackButton(HtmlModeActivity _this, ImageView view) {
		_this.backButton = view;
		return view;
	}

	public static ImageView getForwardButton(HtmlModeActivity _this) {
		return _this.forwardButton;
	}

	public static ImageView setForwardButton(HtmlModeActivity _this, ImageView view) {
		_this.forwardButton = view;
		return view;
	}

	public static ImageView getReloadButton(HtmlModeActivity _this) {
		return _this.reloadButton;
	}

	public static ImageView setReloadButton(HtmlModeActivity _this, ImageView view) {
		_this.reloadButton = view;
		return view;
	}

	public static ImageView setShareView(HtmlModeActivity _this, ImageView view) {
		_this.shareView = view;
		return view;
	}

	public static ValueCallback getUploadCallback(HtmlModeActivity _this) {
		return _this.uploadCallback;
	}

	public static ValueCallback setUploadCallback(HtmlModeActivity _this, ValueCallback callback) {
		_this.uploadCallback = callback;
		return callback;
	}

	public static int getTouchY(HtmlModeActivity _this) {
		return _this.touchY;
	}

	public static int setTouchY(HtmlModeActivity _this, int y) {
		_this.touchY = y;
		return y;
	}

	public static boolean isDragging(HtmlModeActivity _this) {
		return _this.dragging;
	}

	public static boolean setDragging(HtmlModeActivity _this, boolean dragging) {
		_this.dragging = dragging;
		return dragging;
	}

	public static boolean isMoved(HtmlModeActivity _this) {
		return _this.moved;
	}

	public static boolean setMoved(HtmlModeActivity _this, boolean moved) {
		_this.moved = moved;
		return moved;
	}

	public static int getMaxBottom(HtmlModeActivity _this) {
		return _this.maxBottom;
	}
}
