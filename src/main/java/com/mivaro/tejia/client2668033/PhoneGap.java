package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.DroidGap;

import java.util.concurrent.CountDownLatch;

import unnamed.AdFadeOutRunnable;
import unnamed.AdvInfo;
import unnamed.PhoneGapStartup;
import unnamed.PrefsStore;

/**
 * PhoneGap 应用（assets/www 里的网页，intent 的 url）：PhoneGapStartup 先显示启动广告（AdvInfo），
 * 再注册插件、初始化网页，广告关掉后载入网页。
 */
public class PhoneGap extends DroidGap {
	public AdvInfo adConfig;
	public Handler handler = new Handler();

	/**
	 * Static, so the startup thread can reach them without the activity. onCreate replaces both,
	 * so each launch starts with a count of one.
	 */
	private static CountDownLatch adReadyLatch = new CountDownLatch(1); // 广告图片取到（或不显示）
	private static CountDownLatch adDismissLatch = new CountDownLatch(1); // 广告已关掉（或不显示）
	private PrefsStore prefsStore;
	private LinearLayout contentLayout; // 启动广告层
	private ImageView adImageView;
	private boolean adLoaded;
	private Runnable adHideRunnable = new AdFadeOutRunnable(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered in the application's activity list, which exitApp uses below.
		MyApplication.instance.addActivity(this);
		adConfig = (AdvInfo) getIntent().getSerializableExtra("advInfo");
		// Replaced before the startup thread starts. A latch counted down by an earlier launch
		// stays at zero, and waiters would pass it at once.
		adReadyLatch = new CountDownLatch(1);
		adDismissLatch = new CountDownLatch(1);
		// The startup sequence runs on its own thread, not the main thread.
		new Thread(new PhoneGapStartup(this)).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// appView is null until init has run, so Back before that falls through to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && appView != null) {
			if (appView.canGoBack()) {
				appView.goBack();
				return true;
			}
			// With no page history left, Back exits the whole app rather than only this page.
			MyApplication.instance.exitApp();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * These static wrappers let other classes call init and loadUrl through this activity and read
	 * appView and root.
	 */
	public static void initPhoneGap(PhoneGap _this) {
		_this.init();
	}

	public static void loadUrl(PhoneGap _this, String url) {
		_this.loadUrl(url);
	}

	public static CordovaWebView getWebView(PhoneGap _this) {
		return _this.appView;
	}

	public static LinearLayout getRootView(PhoneGap _this) {
		return _this.root;
	}

	public static CountDownLatch getAdReadyLatch() {
		return adReadyLatch;
	}

	public static CountDownLatch getAdDismissLatch() {
		return adDismissLatch;
	}

	public static PrefsStore getPrefsStore(PhoneGap _this) {
		return _this.prefsStore;
	}

	public static PrefsStore setPrefsStore(PhoneGap _this, PrefsStore prefsStore) {
		_this.prefsStore = prefsStore;
		return prefsStore;
	}

	public static LinearLayout getContentLayout(PhoneGap _this) {
		return _this.contentLayout;
	}

	public static LinearLayout setContentLayout(PhoneGap _this, LinearLayout layout) {
		_this.contentLayout = layout;
		return layout;
	}

	public static ImageView getAdImageView(PhoneGap _this) {
		return _this.adImageView;
	}

	public static ImageView setAdImageView(PhoneGap _this, ImageView view) {
		_this.adImageView = view;
		return view;
	}

	public static boolean isAdLoaded(PhoneGap _this) {
		return _this.adLoaded;
	}

	public static boolean setAdLoaded(PhoneGap _this, boolean loaded) {
		_this.adLoaded = loaded;
		return loaded;
	}

	public static Runnable getAdHideRunnable(PhoneGap _this) {
		return _this.adHideRunnable;
	}
}
