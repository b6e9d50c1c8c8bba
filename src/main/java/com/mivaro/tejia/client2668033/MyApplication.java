package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.baidu.mapapi.BMapManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import unnamed.MyApplicationInitTask;
import unnamed.MyGeneralListener;
import unnamed.ZhuiApi;

/**
 * Application object that holds shared static state and the list of screens closed by exitApp.
 */
public class MyApplication extends Application {
	public static MyApplication instance;
	public static ZhuiApi zhuiApi;
	public static IWXAPI wxApi;
	// 微店用户已登录 (WsUserLoginCheck / WsUserLoginByPhone 的 IsWeshopUser)
	public static boolean loggedIn;
	// 第三方登录地址 (新浪微博 / 腾讯微博)
	public static String snsLoginWeibo;
	public static String snsLoginQqt;
	public static int cartCount;
	// 是否显示关注按钮
	public static boolean followEnabled = true;
	// 应用类型 (R.string.ZSType)
	public static int zsType;
	// 已转到网页模式 (HtmlModeActivity / PhoneGap)
	public static boolean webMode;

	// 百度地图授权 key 是否有效 (MyGeneralListener)
	public boolean permissionGranted = true;
	public BMapManager mapManager;
	private ArrayList<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so later code can reach the application through instance.
		instance = this;
		zhuiApi = new ZhuiApi(this);
		wxApi = WXAPIFactory.createWXAPI(this, null);
		// Posted, so MyApplicationInitTask runs on the main thread after onCreate returns.
		new Handler().post(new MyApplicationInitTask(this));
	}

	// 初始化百度地图引擎; restart 时重建
	public static void init(MyApplication app, boolean restart) {
		// If a manager already exists and no restart is asked for, the existing one is kept.
		if (app.mapManager != null && !restart) {
			return;
		}
		if (app.mapManager != null) {
			// The old manager is destroyed before a new one replaces it.
			app.mapManager.destroy();
		}
		app.mapManager = new BMapManager(app);
		app.mapManager.init(null, new MyGeneralListener());
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	// 退出程序: 关闭记下的所有界面
	public void exitApp() {
		for (Activity activity : activities) {
			activity.finish();
		}
		// Cleared after finishing, so the same screens are not finished again.
		activities.clear();
	}
}
