/*
 * Drives the app's launch screen and home page. onCreate reads build-time string settings,
 * optionally starts location updates, derives a session id, configures the WebView and the grid,
 * list and bottom bar, and then either reuses loaded content or starts loadRunnable on a new
 * thread. loadStartupData is the blocking worker path: it checks for a daily notice, fetches the
 * signed content list, waits on readyLatch for the optional popup stage, and builds icon maps or
 * hands off to a web-mode activity. It then acts on push extras from the launching intent, posting
 * all view work through the static handler. Static accessors taking the activity expose its
 * private fields to helper objects, while latches, prefs, sessionId and the login and ready flags
 * are static and shared across instances.
 */
package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.zhui.push.TuisongService;

import com.nd.analytics.NdAnalytics;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.LoginCheckTask;
import unnamed.ZhuiApi;
import unnamed.CartCountTask;
import unnamed.ResultAdapter;
import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.ZhuiApi;
import unnamed.ItemPageData;
import unnamed.JsonObject;
import unnamed.PrefsStore;
import unnamed.UrlHelper;
import unnamed.ContentData;
import unnamed.ZidListResponse;
import unnamed.ZidItem;
import unnamed.NotificationPayload;
import unnamed.HttpClient;
import unnamed.OpenItemsTask;
import unnamed.StartupTask;
import unnamed.PushRegisterTask;
import unnamed.FadeOutTask;
import unnamed.FileChooserChromeClient;
import unnamed.DownloadHandler;
import unnamed.PageWebViewClient;
import unnamed.ShowPageRunnable;
import unnamed.LocationUpdateListener;
import unnamed.UpdateDialogRunnable;
import unnamed.ErrorDialogRunnable;
import unnamed.ParseException2;
import unnamed.WebTouchListener;
import unnamed.AdvPopupRunnable;
import unnamed.ShowTitleRunnable;
import unnamed.MainInitTask;
import unnamed.LoadPageTask;
import unnamed.HideOnTouchListener;
import unnamed.IconLoadTask;
import unnamed.ItemClickListener3;
import unnamed.GridAdapter;

/**
 * Activity holding both the launch splash and the home content; most helper objects are built with
 * this instance and reach its state through the static accessors below.
 */
public class main extends Activity {
	private LocationManager locationManager;
	private Location location;
	/**
	 * Listener passed to requestLocationUpdates in onCreate for the network or GPS provider.
	 */
	private LocationListener locationListener =  new LocationUpdateListener(this);
	/**
	 * Started on a fresh Thread from onCreate and from onActivityResult request 2; loadingContent
	 * is set true before each start.
	 */
	private Runnable loadRunnable = new StartupTask(this);
	/**
	 * Runnable for the popup image's fade-out, handed out through getAdvFadeOutRunnable.
	 */
	private Runnable advFadeOutRunnable = new FadeOutTask(this);
	
	// Main Views
	private ListView listView;
	private GridView gridView;
	private WebView webView;
	private ScrollView scrollView;
	private ModulePageLayout modulePageLayout;
	private LinearLayout advLayout;
	private GridView bottomBar;

	// Data
	private ArrayList items = new ArrayList();
	private GridAdapter bottomAdapter;
	private PrefsStore settings;
	/**
	 * Parsed content list from the server; null until loadStartupData's list request succeeds, and
	 * onCreate only takes its reuse path when it is non-null.
	 */
	private ContentData contentData;
	public ZhuiApi apiClient;
	private CartCountTask cartCountTask;
	private LoginCheckTask loginCheckTask;
	/**
	 * Pending file-chooser callback for the WebView; answered and cleared in onActivityResult
	 * request 3.
	 */
	private ValueCallback fileCallback;
    
	// Flags
	private boolean advShown = false;
	/**
	 * Static login flag read by loadStartupData before starting a push service; set true by a
	 * successful request 1 result and false by result code 1.
	 */
	public static boolean loggedIn = false;
	private boolean loadingContent = false;
	/**
	 * Static, so it outlives a single activity instance; onCreate combines it with contentData to
	 * decide whether loading can be skipped.
	 */
	private static boolean contentReady = false;
	/**
	 * True once populateBottomBar finds an item with actionType 250; it decides whether onCreate
	 * and onResume start a CartCountTask.
	 */
	private boolean specialItem = false;
	/**
	 * 0 means no location is used, 1 the network provider, 2 GPS. It is read from R.string.lbs and
	 * reset to 0 when the chosen provider is off or throws, which lets content loading start
	 * without a fix.
	 */
	private int locationType;
	
	// Shared data
	private static Handler handler = new Handler();	
	/**
	 * Static store over the named preferences file, rebuilt in every onCreate; it holds the
	 * one-time shortcut flag.
	 */
	private static PrefsStore prefs;
	/**
	 * Single-use gate between the popup stage and content display in loadStartupData. Because it
	 * is static with a count of 1, once it reaches zero every later await in the process returns
	 * at once.
	 */
	private static CountDownLatch readyLatch = new CountDownLatch(1);
	private static CountDownLatch latch = new CountDownLatch(1); // 登录或注册完成后才加载首页
	private ArrayList bottomItems = new ArrayList();
	/**
	 * MD5 of the Wi-Fi MAC address string followed by the telephony device id, computed in
	 * onCreate.
	 */
	public static String sessionId;
	
	/**
	 * The handler is created when the class loads, so it posts to the looper of the thread running
	 * that static initialisation; loadStartupData uses it for dialogs and view changes.
	 */
	public static Handler getHandler() {
		return handler;
	}
	
	/**
	 * The static accessors below let other classes read and write this activity's private fields;
	 * each setter returns the value it stored so it can be used inside an expression.
	 */
	public static ValueCallback getFileCallback(main _this) {
		return _this.fileCallback;
	}
	
	public static ValueCallback setFileCallback(main _this, ValueCallback fileCallback) {
		_this.fileCallback = fileCallback;
		return fileCallback;
	}
	
	public static CartCountTask setCartCountTask(main _this, CartCountTask cartCountTask) {
		_this.cartCountTask = cartCountTask;
		return cartCountTask;
	}
	
	public static LoginCheckTask setLoginCheckTask(main _this, LoginCheckTask loginCheckTask) {
		_this.loginCheckTask = loginCheckTask;
		return loginCheckTask;
	}
	
	public static PrefsStore setSettings(main _this, PrefsStore settings) {
		_this.settings = settings;
		return settings;
	}
	
	public static GridAdapter setBottomAdapter(main _this, GridAdapter adapter) {
		_this.bottomAdapter = adapter;
		return adapter;
	}
	
	public static Location setLocation(main _this, Location location) {
		_this.location = location;
		return location;
	}
	
	/**
	 * Public entry to the background push registration thread.
	 */
	public static void startNotification(Context context) {
		startNotifyThread(context);
	}
		
	public static boolean setLoadingContent(main _this, boolean flag) {
		_this.loadingContent = flag;
		return flag;
	}
	
	/**
	 * Sets contentReady to true whatever argument is passed and returns true.
	 */
	public static boolean markContentReady(boolean bool) {
		contentReady = true;
		return true;
	}
	
	public static ContentData getContentData(main _this) {
		return _this.contentData;
	}
	
	/**
	 * Marks the popup as shown whatever value is passed; in web mode 0 this makes loadStartupData
	 * post AdvPopupRunnable and record the display time.
	 */
	public static boolean markAdvShown(main _this, boolean val) {
		_this.advShown = true;
		return true;
	}
	
	public static CountDownLatch getReadyLatch() {
		return readyLatch;
	}
	
	public static CountDownLatch getLatch() {
		return latch;
	}
	
	public static Location getLocation(main _this) {
		return _this.location;
	}
	
	public static ArrayList getItems(main _this) {
		return _this.items;
	}
	
	public static ListView getListView(main _this) {
		return _this.listView;
	}
	
	public static LocationManager getLocationManager(main _this) {
		return _this.locationManager;
	}
	
	public static Runnable getLoadRunnable(main _this) {
		return _this.loadRunnable;
	}
	
	public static Runnable getAdvFadeOutRunnable(main _this) {
		return _this.advFadeOutRunnable;
	}
	
	public static PrefsStore getPrefs() {
		return prefs;
	}
	
	public static ScrollView getScrollView(main _this) {
		return _this.scrollView;
	}
	
	public static ModulePageLayout getModulePageLayout(main _this) {
		return _this.modulePageLayout;
	}
	
	public static GridView getBottomBar(main _this) {
		return _this.bottomBar;
	}
	
	public static GridAdapter getBottomAdapter(main _this) {
		return _this.bottomAdapter;
	}
	
	public static GridView getGridView(main _this) {
		return _this.gridView;
	}
	
	public static boolean isSpecialItem(main _this) {
		return _this.specialItem;
	}
	
	public static CartCountTask getCartCountTask(main _this) {
		return _this.cartCountTask;
	}
	
	public static LoginCheckTask getLoginCheckTask(main _this) {
		return _this.loginCheckTask;
	}
	
	public static LinearLayout getAdvLayout(main _this) {
		return _this.advLayout;
	}
	
	public static WebView getWebView(main _this) {
		return _this.webView;
	}
	
	public static boolean isLoadingContent(main _this) {
		return _this.loadingContent;
	}
	
	public static ArrayList getBottomItems(main _this) {
		return _this.bottomItems;
	}
	
	public static PrefsStore getSettings(main _this) {
		return _this.settings;
	}
    
    /**
     * Blocking worker: it makes network requests, decodes and writes icon files and awaits
     * readyLatch, so it has to run off the main thread, with view changes posted to handler. It
     * relies on settings having been assigned through setSettings and on advLayout being bound.
     * Failures in the notice request, date parsing, icon I/O and push lookups propagate to the
     * caller, while a failure fetching the content list is shown in a dialog and ends the method.
     */
    public static void loadStartupData(main _this) throws IOException, InterruptedException, ParseException, ParseException2 {
    	
    	// Stores the build-time background notification switch under bgnotification, the key
    	// onActivityResult reads with this same switch as its default.
    	Boolean BgNotfiy = _this.getString(R.string.BackgroundNotification).equals("1");    	
    	_this.settings.putBoolean("bgnotification", BgNotfiy);
    	ZhuiApi.printDebug("loggedin = " + loggedIn);
    	if (loggedIn && BgNotfiy) {
            ZhuiApi.printDebug("start service------run");
    		
            // R.string.PushType picks the transport: http runs CheckNewService, socket runs
            // TuisongService, and any other value starts neither.
            if (_this.getString(R.string.PushType).equals("http")) {
            	if (!main.isServiceRunning(_this, "com.mivaro.tejia.client2668033.CheckNewService")) {	//没有启动才启动,避免重复注册
            		_this.startService(new Intent(_this, CheckNewService.class));
            	}
            }
            
            if (_this.getString(R.string.PushType).equals("socket")) {
            	if (!main.isServiceRunning(_this, "cn.zhui.push.TuisongService")) {	//没有启动才启动,避免重复注册
            		_this.startService(new Intent(_this, TuisongService.class));
            	}
            }
    		
    	}    	
    	
        // Check with the server for new notifications, at most once a day
    	ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:Notify_Start");
    	
        SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
        String date_Obj = date_format.format(new Date());
    	// NotifyLastCheckDate holds the last day, as yyyy-MM-dd, on which a notice was requested,
    	// so the server is asked at most once per calendar day.
    	if (!_this.settings.getString("NotifyLastCheckDate").equals(date_Obj)) {
    		String lastId = _this.settings.getString("NotifyLastID");
    		// Asks for a single notice newer than NotifyLastID; today's date is passed with the
    		// first returned item to UpdateDialogRunnable.
    		String url = UrlHelper.getAPIAddress(_this, "") + "/utility/Notify." + UrlHelper.extension + "?LastID=" + lastId + "&PageSize=1" + UrlHelper.getCommonParams(_this);
            JsonObject data = HttpClient.request(_this, url, 0, true, true);
            ZidListResponse response = new ZidListResponse(data);
            if (response.items.size() > 0) {
            	String title = response.items.get(0).title;
            	String content = response.items.get(0).content;
            	String contentID = String.valueOf(response.items.get(0).id);
            	handler.post(new UpdateDialogRunnable(_this, content, title, contentID, date_Obj));
            }
    	}
    	// The date is stored even when no item came back, so an empty answer also counts as
    	// today's check; a thrown request leaves the method before this line.
    	_this.settings.putString("NotifyLastCheckDate", date_Obj);
        
        // Load content
    	try {    		
    		ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListStart");
                        
            // The ZIDList request is signed with the apk signature
            int ScreenWidht = DensityUtil.screenWidth(_this);
            String TSL = UrlHelper.signSalt;
            // softsign is the MD5 of the package signature string joined with UrlHelper.signSalt,
            // and the screen width is sent so the server can size pictures.
            String SoftSignMD5 = DensityUtil.md5(_this.getSignature() + TSL); 
            // Requests the root list (ZID=0) with at most 20 entries, HTML text and dynamic pages
            // allowed, plus the shared common parameters.
            String url = UrlHelper.getAPIAddress(_this, "") + 
                         "/content/ZIDList." + UrlHelper.extension + 
                         "?ZID=0&" + 
                         "TEXTHTML=1&" +
                         "PicWidth=" + ScreenWidht + 
                         UrlHelper.getCommonParams(_this) +
                         "&softsign=" + SoftSignMD5 + 
                         "&AllowDynaPage=1&PageSize=20";
    		ZhuiApi.printDebug("url = " + url);
            JsonObject data = HttpClient.request(_this, url, 0, true, false);
        	_this.contentData = new ContentData(data);
        	ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListEnd");
        } catch (Exception e) {
        	// Clearing loadingContent allows a later load to start; the error dialog goes to the
        	// UI thread and nothing else in this method runs.
        	_this.loadingContent = false;
        	e.printStackTrace();
            handler.post(new ErrorDialogRunnable(_this, e));
            return;
        }
        
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        
        // Show optional adv image
        Date nowTime = new Date();
        String dateString;
        // The popup is due when LastAdvPopupDate plus intervalMinutes lies before now. Example:
        // last shown at 10:00:00 with an interval of 30 adds 30 * 1000 * 60 = 1,800,000 ms, giving
        // 10:30:00, so it shows only after that; with no stored value the far-past default makes
        // it due at once.
        if (_this.contentData.advPopup != null) {
        	dateString = _this.settings.getString("LastAdvPopupDate", "1900-01-01 00:00:00");
    		Date itemDate = dateformat.parse(dateString);
    		long itemTimestamp = itemDate.getTime();
    		long nowTimestamp = itemTimestamp + (_this.contentData.advPopup.intervalMinutes * 1000 * 60); // Minutes to milliseconds
    		itemDate.setTime(nowTimestamp);
    		
    		// The touch-to-close listener is attached whether or not the popup turns out to be
    		// due.
    		if (_this.contentData.advPopup.touchToClose) {
    			_this.advLayout.setOnTouchListener(new HideOnTouchListener(_this));
    		}
    		boolean needShow = itemDate.before(nowTime);
        	if (needShow) {
        		// Modes 0 and 1 load the image through IconLoadTask with its action items; in
        		// those modes this method does not count readyLatch down itself, so the await
        		// below returns only once the latch reaches zero elsewhere. Any other mode skips
        		// the image.
        		switch (_this.contentData.advPopup.displayMode) {
        		case 0:
        		case 1:
        			String url = _this.contentData.advPopup.imageUrl;
            		new IconLoadTask(_this, _this, (ImageView)_this.findViewById(R.id.advImg), _this.contentData.advPopup.actionItems).execute(new String[] {url});
            		break;
        		default:
        			readyLatch.countDown();
        			break;
        		}
        	} else {
        		// The popup interval has not passed yet
        		readyLatch.countDown();
        	}
        } else {
        	// If there's no adv to show, let's go ahead
        	readyLatch.countDown();
        }
        
        // Blocks this worker until the popup stage has released the latch.
        readyLatch.await();
        
        // webMode.type picks the home: 0 builds the native grid or list here, 1 starts
        // HtmlModeActivity, 2 opens the configured page from the app's bundled www assets in
        // another activity. A null webMode or any other type shows no home from this method.
        if (_this.contentData.webMode != null) {
            switch (_this.contentData.webMode.type) {
            case 0:
            	// advShown is only set through markAdvShown; when it is, the popup is posted and
            	// the current time stored as LastAdvPopupDate, which restarts the interval.
            	if (_this.advShown) {
            		handler.post(new AdvPopupRunnable(_this));
            		_this.settings.putString("LastAdvPopupDate", dateformat.format(nowTime));
            	}
            	
            	// The full item list is published through UrlHelper.itemList and the bottom bar
            	// rebuilt before MainInitTask is posted.
            	UrlHelper.itemList = _this.contentData.items;
            	_this.populateBottomBar(_this.contentData.bottomItems);
            	
            	int count = _this.contentData.items.size();
            	
            	// Icons are prepared only when there is neither HTML content nor a module page,
            	// the two other home layouts onCreate handles.
            	if (_this.contentData.html.equals("") && _this.contentData.modulePage == null) {
                	// Load the icons from the item list
                	// Clear the array list first
                	_this.items.clear();
                	DisplayMetrics dm = new DisplayMetrics();
                	_this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                	ZhuiApi.logDebug("ZhuiDebug", "displaymetrics.density:" + dm.density);
                    for (int i = 0; i < count; i++) {                    	
                    	HashMap map = new HashMap();
                    	
                    	_this.items.add(map);
                    	String text = _this.contentData.items.get(i).name;
                    	String comment = _this.contentData.items.get(i).comment;
                    	// A bundled drawable named icon<id>_64x64 takes priority, so id 12 looks
                    	// for icon12_64x64; a result of 0 means none exists, and the icon then
                    	// comes from the file cache or the network.
                    	int index = DensityUtil.getDrawableId(_this, "icon" + _this.contentData.items.get(i).id + "_64x64");
                    	if (index == 0) {
                        	String source = _this.contentData.items.get(i).iconUrl;
                            String imageUrl;
                            // The {0} placeholder in iconUrl becomes a size for the screen
                            // density: 0.75 gives 48x48, 1 gives 64x64, 1.5 gives 96x96, 2 and
                            // above give 128x128; any other value, such as 1.3, falls through to
                            // 32x32.
                            if (dm.density == 0.75) {
                            	imageUrl = source.replace("{0}", "48x48");
                        	}
                            else if (dm.density == 1) {
                            	imageUrl = source.replace("{0}", "64x64");
                        	}
                            else if (dm.density == 1.5) {
                            	imageUrl = source.replace("{0}", "96x96");
                        	}
                            else if (dm.density == 2) {
                            	imageUrl = source.replace("{0}", "128x128");
                        	}
                            else if (dm.density > 2) {
                            	imageUrl = source.replace("{0}", "128x128");
                        	}
                        	else {
                        		imageUrl = source.replace("{0}", "32x32");                        		
                        	}
                        	
                        	// The cache name joins the icon id with the MD5 of the resolved URL,
                        	// so a new URL or a different density yields a new file;
                        	// deleteExpiredCache removes these files after four days.
                        	String urlMD5 = "ZHUI_ICONCACHE_" + _this.contentData.items.get(i).iconId + "_" + DensityUtil.md5(imageUrl) + ".png";
                        	if (_this.getFileStreamPath(urlMD5).exists()) {
                        		ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:Icon_1_" + i);
            	            	map.put("ItemImage", BitmapFactory.decodeFile(_this.getFileStreamPath(urlMD5).getAbsolutePath()));
            	            	map.put("ItemText", text);
            	            	map.put("ItemComment", comment);
            	            	ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:Icon_2_" + i);
                        	} else {
                        		// The item's name is shown while its icon downloads.
                        		handler.post(new ShowTitleRunnable(_this, text));
                            	Bitmap imageBitmap = HttpClient.downloadBitmap(_this, imageUrl);
            	            	map.put("ItemImage", imageBitmap);
            	            	map.put("ItemText", text);
            	            	map.put("ItemComment", comment);	
                            	// The downloaded bitmap is written as PNG to app-private storage
                            	// so the next start takes the cache branch above; PNG is lossless,
                            	// so the quality value 90 has no effect.
                            	FileOutputStream out = _this.openFileOutput(urlMD5, Context.MODE_PRIVATE);
                            	imageBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                    	        out.close();
                        	}
                    	} else {
                    		map.put("ItemImage", BitmapFactory.decodeResource(_this.getResources(), index));
    	                    map.put("ItemText", text);
    	                    map.put("ItemComment", comment);
                    	}
                    	
                    }
                }
                ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:Notify_End");
                ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_Start");
                // Posted only after every icon map has been filled, so the UI step that follows
                // sees the complete items list.
                handler.post(new MainInitTask(_this));
                break;
            case 1:
            	// Sets the application-wide web mode flag; CLEAR_TOP removes activities above an
            	// existing instance of the target.
            	MyApplication.webMode = true;
            	Intent intent = new Intent(_this, HtmlModeActivity.class);
            	intent.putExtra("WebModeInfo", _this.contentData.webMode);
            	intent.putExtra("advInfo", _this.contentData.advPopup);
        		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                _this.startActivity(intent);
                break;
            case 2:	//PhoneGap的应用
            	MyApplication.webMode = true;
            	Intent intent1 = new Intent(_this, PhoneGap.class);
            	intent1.putExtra("WebModeInfo", _this.contentData.webMode);
            	intent1.putExtra("advInfo", _this.contentData.advPopup);
        		// The configured url is resolved relative to the bundled www asset folder.
        		String openUrl = "file:///android_asset/www/" + _this.contentData.webMode.url;
            	intent1.putExtra("url", openUrl);
        		intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                _this.startActivity(intent1);
                break;
            }
        }
        
        // Get push info (ready for processing)
        Bundle extras = _this.getIntent().getExtras();
		// Extras on the launching intent carry push data, handled only after the home setup above
		// has run. zhuiType 1 opens one action item, and 2 opens an item page when it has at least
		// one item; any other value does nothing, so an intent with unrelated extras such as
		// RELOAD reads as 0 and is ignored.
		if (extras != null) {
			NotificationPayload tuisong = new NotificationPayload();
			tuisong.scid = extras.getInt("SCID");
			tuisong.softId = extras.getInt("SoftID");
			tuisong.newLastId = extras.getLong("NewLastID");
			tuisong.content = extras.getString("NewContent");
			tuisong.zhuiType = extras.getInt("ZhuiType");
			tuisong.zhuiId = extras.getInt("ZhuiID");
			
			ZhuiApi.logDebug("TuisongService", "tuisong = " + tuisong);
			ZhuiApi.logDebug("TuisongService", "getTuisongMSG");
			if (tuisong.zhuiType == 1) {
				// Open single action
				ActionItem ai = ZhuiApi.getActionItem(_this, true, tuisong.zhuiId).item;
				if (ai != null) {
					handler.post(new LoadPageTask(_this, ai));
				}
			} else if (tuisong.zhuiType == 2) {
				// Open item page
				ItemPageData data = ZhuiApi.getZidItems(_this, tuisong.zhuiId, true, false);
				if (data != null) {
					if (data.items != null && data.items.size() > 0) {
						handler.post(new OpenItemsTask(_this, data));
					}
				}
			}
		}
	}
    
    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the window feature must be requested before setContentView, views
        // are only found after it, and prefs is built before the shortcut check uses it. The last
        // block either reuses loaded content or starts loadRunnable on a new thread.
        super.onCreate(savedInstanceState);
        // zsType is read by populateBottomBar to choose between four items plus a more entry and
        // five items.
        MyApplication.zsType = Integer.parseInt(getString(R.string.ZSType));
        try {
        	// Reads Build.MANUFACTURER by reflection; for one manufacturer the title bar is
        	// removed and fullscreen set. Any failure to read the field is ignored and the window
        	// keeps its defaults.
        	if (Build.class.getField("MANUFACTURER").get(new Build()).toString().equals("Meizu")) {
        		requestWindowFeature(Window.FEATURE_NO_TITLE);
        		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);        		
        	}
        } catch(NoSuchFieldException e) {       	
        	;
        } catch(Exception e) {
        	;
        }
        MyApplication.instance.addActivity(this);            
        ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:Ready");
 
        String AnalyticsType = getString(R.string.AnalyticsType);
		if (AnalyticsType.equals("2")) {
			ZhuiApi.trackCreate(main.this);
        }
		
    	// Old internal files, cached icons among them, are removed before any new icons are
    	// written.
    	deleteExpiredCache(main.this);
		
        // An empty lbs string leaves locationType at 0.
        if (!getString(R.string.lbs).equals("")) {
        	locationType = Integer.parseInt(getString(R.string.lbs));
        	ZhuiApi.printDebug("lbs = " + locationType);
        	if (locationType > 0) {
	        	locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				switch (locationType) {
				case 1:
					if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
						// Get the latest location from the network provider
						try {
							location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		                	// Network updates are requested every 3000 ms or 1 m of movement; if
		                	// the provider throws, locationType falls back to 0.
		                	locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 1, locationListener);
						} catch (Exception e) {
							locationType = 0;
							// Ignore
							e.printStackTrace();
						}
	            	} else {
	            		// Skip
	            		locationType = 0;
	            	}
					break;
				case 2:
					if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
						//从GPS获取最新的定位信息
						try {
							location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		                	// GPS updates use a 5000 ms minimum interval and a 1 m minimum
		                	// distance.
		                	locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 1, locationListener);
						} catch (Exception e) {
							// Ignore
							e.printStackTrace();
							locationType = 0;
						}
	            	} else {
	            		// Skip
	            		locationType = 0;
	            	}
					break;
				}
        	}
        }
        
        setContentView(R.layout.main);
        ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:setContentViewEnd");
        
		// RELOAD in the extras forces a fresh content load even when content is marked ready.
		boolean isReload = false;
		if(getIntent().getExtras() != null){
			isReload = getIntent().getExtras().getBoolean("RELOAD", false);
			ZhuiApi.logDebug("ZhuiDebug", "Main:RELOAD:"+isReload+":GOHOME:"+getIntent().getExtras().getBoolean("GOHOME", false));
		}
        
        //get screen params
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // The MAC address string is joined with the device id below and hashed into sessionId.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String temp = wifiInfo.getMacAddress();    
        
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        float density = metric.density;  // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = metric.densityDpi;  // 屏幕密度DPI（120 / 160 / 240）
        
        apiClient = new ZhuiApi(this);
        
        ZhuiApi.printDebug("ScreenWidht = " + this.getWindowManager().getDefaultDisplay().getWidth());
        ZhuiApi.printDebug("ScreenHeight = " + this.getWindowManager().getDefaultDisplay().getHeight());
        
        ZhuiApi.printDebug("Widht = " + width);
        ZhuiApi.printDebug("height = " + height);
        ZhuiApi.printDebug("density = " + density);
        ZhuiApi.printDebug("densityDpi = " + densityDpi);
        ZhuiApi.printDebug("MAC = " + temp);
        
        //get TSID
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        ZhuiApi.printDebug("tm.getDeviceId() = " + tm.getDeviceId());
        temp += tm.getDeviceId();
        ZhuiApi.printDebug("temp+=tm.getDeviceId() = " + temp + tm.getDeviceId());
        sessionId = DensityUtil.md5(temp);
        ZhuiApi.printDebug("TSID = " + sessionId);
                
		// The static prefs wraps this named preferences file and is rebuilt on each onCreate.
		SharedPreferences preferences = getBaseContext().getSharedPreferences("com.mivaro.tejia.client2668033_preferences", MODE_PRIVATE);
        prefs = new PrefsStore(preferences);
        
        // Load view references
        listView = (ListView) findViewById(R.id.catalist);
        gridView = (GridView) findViewById(R.id.gridview);
        webView = (WebView) findViewById(R.id.contentwebview);
        scrollView = (ScrollView) findViewById(R.id.moduleBaseView);
        modulePageLayout = (ModulePageLayout) findViewById(R.id.modulepageView);
        advLayout = (LinearLayout) findViewById(R.id.adv);
        
        // Setup view
        webView.setBackgroundColor(getResources().getColor(R.color.contentbg));
        // Cache-first loading, no saved form data or passwords, no zoom or extra windows, and
        // blocked network images; JavaScript, DOM storage and database storage are on for loaded
        // pages.
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setInitialScale(100);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);  
        webView.requestFocusFromTouch();
        webView.requestFocus(View.FOCUS_DOWN);        
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);        

        // Touch, file choosing, downloads and navigation are handled by helper objects built with
        // this activity; the chooser client receives a plain WebChromeClient.
        webView.setOnTouchListener(new WebTouchListener(this));
        webView.setWebChromeClient(new FileChooserChromeClient(this, new WebChromeClient()));
        webView.setDownloadListener(new DownloadHandler(this));        
        webView.setWebViewClient(new PageWebViewClient(this));
        
        DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Four columns share the screen width less 40 pixels: 720 pixels gives 680 / 4 = 170 per
		// column, and a computed width of 0 falls back to 280, or 70 per column.
		int gridViewWidth = displayMetrics.widthPixels - 40;
		gridViewWidth = gridViewWidth == 0 ? 280 : gridViewWidth;
		ZhuiApi.logDebug("ZhuiDebug", "displayMetrics.widthPixels:" + displayMetrics.widthPixels);
		gridView.setColumnWidth(gridViewWidth / 4);
        
        bottomBar = (GridView) findViewById(R.id.BottomBar);
        
        // End setup view
        ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:EndConfig");
        
        // Add shortcut here
        if (!prefs.isSet("quickicon")) {
        	// Runs once: quickicon is stored after the first attempt whether or not a shortcut was
        	// created.
        	String uriStr;
        	// The launcher settings authority differs by version, launcher2 from Froyo on and the
        	// older launcher before it; a null cursor counts as no shortcut found.
        	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
        		uriStr = "content://com.android.launcher2.settings/favorites?notify=true";        		
        	} else {
        		uriStr = "content://com.android.launcher.settings/favorites?notify=true";
        	}
			Uri CONTENT_URI = Uri.parse(uriStr);	 
			String[] projection = new String[] { "title", "iconResource" }; 
			String appName = getString(R.string.app_name);
			Cursor c = getContentResolver().query(CONTENT_URI, projection, 
			                "title=?", 
			                new String[] {appName}, 
			                null);
			
			boolean exists = false;
			if (c != null && c.getCount() > 0) {
				ZhuiApi.printDebug("已创建");
				exists = true;
			}
			
			if (!exists) {
				// duplicate=false asks the launcher not to add a second copy; the target intent
				// relaunches this activity as a launcher entry.
				Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
				shortcut.putExtra("duplicate", false);
				shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
				Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon);
				shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
				
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);  
				intent.setClass(this, this.getClass());
			  
				shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,intent);
				sendBroadcast(shortcut);
			}
			prefs.putBoolean("quickicon", true);
        }
        
        // Content is already loaded and no reload was requested
        if (!isReload && contentReady && contentData != null) {
            
            // Reuse path: content from an earlier load is shown without a new request. Bottom
            // columns are 60 pixels on screens up to 320 wide, a quarter of the grid width up to
            // 480 (480 gives (480 - 40) / 4 = 110), and 120 above that.
            bottomBar.setNumColumns(bottomItems.size());
            int width1 = getWindowManager().getDefaultDisplay().getWidth();
            int bottomItemsCount = bottomItems.size();
            int bottomBarColumnWidth = displayMetrics.widthPixels <= 320 ? 60 : displayMetrics.widthPixels <= 480 ? gridViewWidth / 4 : 120;
            bottomBar.setColumnWidth(bottomBarColumnWidth);
            
            // The adapter and the cart and login tasks are created only the first time; onResume
            // restarts the tasks whenever an adapter exists.
            if (bottomAdapter == null) {
                bottomAdapter = new GridAdapter(this, this, bottomItems);        
                bottomBar.setAdapter(bottomAdapter);
                bottomBar.setOnItemClickListener(new ItemClickListener3(this));
                
                // Check cart item count
                if (specialItem) {
                    cartCountTask = new CartCountTask(this, null, bottomAdapter);
					// From Honeycomb on, each task gets its own pool with 3 core threads and an
					// unbounded queue, so it runs alongside other AsyncTasks instead of waiting on
					// the default serial executor.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						cartCountTask.executeOnExecutor(new ThreadPoolExecutor(3, 100, 0,
								TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()));
					} else {
						cartCountTask.execute();
					}
                }
                
                // Check login state
                if (!MyApplication.loggedIn) {
                    loginCheckTask = new LoginCheckTask(this);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						loginCheckTask.executeOnExecutor(new ThreadPoolExecutor(3, 100, 0,
								TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()));
					} else {
	                	loginCheckTask.execute();
					}
                }
            }
            
            Boolean done = false;
            
            // HTML content takes priority and loads with the API address as base URL; it sets
            // done, so the splash is left in place here.
            if (!contentData.html.equals("")) {
                ((TextView)findViewById(R.id.launchtxt)).setText(R.string.loadingstring4);
                webView.loadDataWithBaseURL(UrlHelper.getAPIAddress(this, ""), contentData.html, "text/html", "utf-8", "");
                done = true;
            } else if (contentData.modulePage != null) {
            	handler.post(new ShowPageRunnable(this));
            } else {            	
                // displayMode 0 shows icons and names in the grid; any other value uses the list,
                // which also binds ItemComment to the summary view.
                if (contentData.displayMode == 0) {
					ResultAdapter adapter = new ResultAdapter(this,
							items,// 数据源
							R.layout.griditem,// 显示布局
							new String[] { "ItemImage", "ItemText" },// 数据源的属性字段
							new int[] { R.id.ItemImage, R.id.ItemText });// 布局文件的属性值
                	listView.setVisibility(View.GONE);
                	gridView.setVisibility(View.VISIBLE);
                    gridView.setAdapter(adapter);
                    gridView.setOnItemClickListener(new ItemClickListener3(this));
                } else {
					ResultAdapter listAdapter = new ResultAdapter(this,
							items,// 数据源
							R.layout.mainlistitem,// 显示布局
							new String[] { "ItemImage", "ItemText", "ItemComment" },// 数据源的属性字段
							new int[] { R.id.listicon, R.id.title, R.id.summary });// 布局文件的属性值
                	gridView.setVisibility(View.GONE);
                	listView.setVisibility(View.VISIBLE);
                    listView.setAdapter(listAdapter);
                    listView.setOnItemClickListener(new ItemClickListener3(this));
                }
            }
            
            // In every case except HTML, the main background is applied, the splash hidden and the
            // footer and category views shown.
            if (!done) {
            	findViewById(R.id.mainlayout).setBackgroundResource(R.drawable.mainbg);
                findViewById(R.id.splash).setVisibility(View.GONE);
                findViewById(R.id.footerList).setVisibility(View.VISIBLE);
                findViewById(R.id.catall).setVisibility(View.VISIBLE);
            }
        } else {
        	// A load starts only when no location is needed or one is already known; with
        	// locationType above 0 and no location yet, nothing is started here. RELOAD skips the
        	// saved-state check below.
        	if (isReload && (this.locationType == 0 || this.locationType > 0 && this.location != null)) {
        		ZhuiApi.printDebug("loadContent Start 1");
        		loadingContent = true;
        		new Thread(this.loadRunnable).start();
        		
        	} else if (this.locationType == 0 || this.locationType > 0 && this.location != null) {
	            // Without RELOAD, contentReady is cleared and a load started only on a fresh start
	            // or when there are no items to restore.
	            contentReady = false;
	            
	            if (savedInstanceState == null || contentData == null || contentData.items.size() == 0) {            	
	            	ZhuiApi.printDebug("loadContent Start 2");
	            	loadingContent = true;
	                new Thread(this.loadRunnable).start();
	            }	
        	}
            
        }
        
    }
    
    /**
	 * 获取当前apk签名(实现SoftSign参数校验)
	 */
	private String getSignature() {
		// Finds this package among installed packages with their signatures and returns its first
		// signature as a character string, or null if the package is not listed.
		String signatureStr = null;
		String pkgName = getPackageName();
		
		PackageManager pkgMgr = getPackageManager();
		List<PackageInfo> packageInfos = pkgMgr.getInstalledPackages(PackageManager.GET_SIGNATURES);
		for (PackageInfo packageInfo : packageInfos) {
			if (packageInfo.packageName.equals(pkgName)) {
				signatureStr = packageInfo.signatures[0].toCharsString();
				return signatureStr;
			}
		}
		
		return signatureStr;
	}
    
    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	// Analytics type 1 opens a session in the imported analytics library, 2 uses the ZhuiApi
    	// tracking calls; onPause mirrors the same choice.
    	String AnalyticsType = getString(R.string.AnalyticsType);
    	if (AnalyticsType.equals("1")) {
    		NdAnalytics.onStartSession(this);
        } else if (AnalyticsType.equals("2")) {
        	ZhuiApi.trackResume(this);
        }
    	
    	// A non-null adapter means onCreate's reuse path has run, so returning to the activity
    	// refreshes the cart count and rechecks login.
    	if(this.bottomAdapter != null){
             // Check cart item count
             if (specialItem) {
                 cartCountTask = new CartCountTask(this, null, this.bottomAdapter);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						cartCountTask.executeOnExecutor(new ThreadPoolExecutor(3, 100, 0,
								TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()));
					} else {
	                	cartCountTask.execute();
					}
             }
             
             // Check login state
             if (!MyApplication.loggedIn) {
                 loginCheckTask = new LoginCheckTask(this);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						loginCheckTask.executeOnExecutor(new ThreadPoolExecutor(3, 100, 0,
								TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()));
					} else {
                   	loginCheckTask.execute();
					}
             }
    	}
    	
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
    	super.onPause();
        
    	String AnalyticsType = getString(R.string.AnalyticsType);
        if (AnalyticsType.equals("1")) {
    		NdAnalytics.onStopSession(this);
        } else if (AnalyticsType.equals("2")) {
        	ZhuiApi.trackPause(this);
        }
    }

	/* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Request codes: 1 is a login result, 2 a change that needs a content reload, 3 the
        // WebView file chooser.
        switch (requestCode) {
        case 1:
            if (resultCode == RESULT_OK) {	//重新登录
            	loggedIn = true;
            	// Releasing latch lets whatever waits for login or registration go on; being
            	// static with a count of 1, it stays open for all later logins.
            	latch.countDown();
            	// Start notification checking service
            	
            	SharedPreferences pre = getSharedPreferences("com.mivaro.tejia.client2668033_preferences", MODE_PRIVATE);
            	// The stored bgnotification value wins; the build-time switch only serves as its
            	// default.
            	Boolean BgNotfiy = getString(R.string.BackgroundNotification).equals("1");
            	if (loggedIn && pre.getBoolean("bgnotification", BgNotfiy)) {
            		ZhuiApi.printDebug("start service------login");
                	startNotifyThread(this);
                }
            	
            } else if (resultCode == 1) {	//退出登录
				
				loggedIn = false;
				SharedPreferences pre = getSharedPreferences("com.mivaro.tejia.client2668033_preferences", MODE_PRIVATE);
				Boolean BgNotfiy = getString(R.string.BackgroundNotification).equals("1");
				if (loggedIn && pre.getBoolean("bgnotification", BgNotfiy)) {
					ZhuiApi.printDebug("start service------first user");
					startNotifyThread(this);
				}
				
			}
            break;
        case 2:
            if (resultCode == RESULT_OK) {
                // Clearing contentReady and showing the splash again puts the screen back into its
                // loading state before the new load thread starts.
                contentReady = false;
                
                findViewById(R.id.splash).setVisibility(View.VISIBLE);
                findViewById(R.id.footerList).setVisibility(View.GONE);
                findViewById(R.id.catall).setVisibility(View.GONE);
                
                // Load content again
				ZhuiApi.printDebug("loadContent Start 6");
				loadingContent = true;
                new Thread(this.loadRunnable).start();
            }
            break;
        case 3:
            if (fileCallback != null) {
            	// A cancelled chooser or missing data passes null, so the WebView's pending
            	// request is still answered; clearing the field makes each callback fire once.
            	Uri result = data != null && resultCode == RESULT_OK ? data.getData() : null;
            	fileCallback.onReceiveValue(result);
            	fileCallback = null;
            }
            break;
        }
    }
    
    /**
	 * 判断服务是否开启
	 */
	public static boolean isServiceRunning(Context mContext, String className) {
		boolean isRunning = false;
		// Checks at most 100 running services and matches the full class name exactly; an empty
		// list gives false.
		ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(100);
		if (!(serviceList.size() > 0)) {
			return false;
		}
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className)) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}
	
    /* (non-Javadoc)
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through WebView history first; with none left, exitApp is called and false
        // returned, leaving the key unconsumed by this method.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if (webView.canGoBack()) {
                webView.goBack();
        		return true;
            } else {
            	MyApplication.instance.exitApp();
        		return false;            	
            }
        }
        
    	return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Rebuilds bottomItems from the given ActionItem list. Example: six items with zsType other
     * than 26 keep the first four plus a blank ActionItem as a more entry, five entries in all;
     * with zsType 26 the first five are kept and nothing is added. An empty list leaves the bar
     * empty.
     */
    private void populateBottomBar(ArrayList items) {
    	bottomItems.clear();
    	if (items.size() > 0) {
        	// Check if there's special item
        	for (int i = 0; i < items.size(); i++) {
        		// The whole list is scanned, so a cart item beyond the kept ones still sets the
        		// flag; entries must be ActionItem or the cast fails, and specialItem is only ever
        		// set true here.
        		if (((ActionItem) items.get(i)).actionType == 250) {
        			// 250 = special item that shows cart item count
        			specialItem = true;
        			break;
        		}
        	}
        	
			int count;
			if (MyApplication.zsType != 26) {
				count = items.size() > 4 ? 4 : items.size();
			} else {
				count = items.size() > 5 ? 5 : items.size();
			}
			
        	for (int i = 0; i < count; i++) {
        		bottomItems.add(items.get(i));
        	}
        	
			if (MyApplication.zsType != 26) {
				ActionItem moreItem = new ActionItem();
				bottomItems.add(moreItem);
			}
        }
    }
    
    /* (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
	@Override
	protected void onDestroy() {
		// Running tasks are cancelled with interruption. When this activity is its task's root,
		// the session is ended and the process killed, which also ends every thread and all static
		// state.
		super.onDestroy();

		if(loginCheckTask != null){			
			loginCheckTask.cancel(true);
		}

		if(cartCountTask != null){
			cartCountTask.cancel(true);
		}

		// Only kill the process when this is the root task
		if (this.isTaskRoot()) {
			ZhuiApi.endSession(this);
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
	
	/**
	 * Push registration runs on its own thread with the given context.
	 */
	private static void startNotifyThread(Context ctx) {
		new Thread(new PushRegisterTask(ctx)).start();
    }
	
	// Deletes internal files that are at least four days old
	private static void deleteExpiredCache(Context ctx){
		// Walks every file in internal storage and deletes those last modified at least four days
		// ago: 1000 * 60 * 60 * 24 * 4 = 345,600,000 ms. A file whose time reads as 0 counts as
		// old and is deleted.
		String[] strArry = ctx.fileList();
		long nowTime = Calendar.getInstance().getTimeInMillis();
		for(int i = 0; i < strArry.length; i++)
		{
			File temFile = new File(ctx.getFilesDir().getAbsolutePath() + "/" + strArry[i]);
			
			if(nowTime - temFile.lastModified() >= 1000L * 60 * 60 * 24 * 4)
			{
				String fileName = temFile.getPath();
				// Deleted names are logged only when the debugLog string is 1.
				if (MyApplication.instance.getString(R.string.debugLog).equals("1")) 
					Log.w("DeleteCacheImage", fileName);
				
				ctx.deleteFile(strArry[i]);
			}
		}		
	}
}
