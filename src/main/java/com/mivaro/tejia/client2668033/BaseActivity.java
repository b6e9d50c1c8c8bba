/*
 * Shows one content page picked from an ActionItem in the launching Intent, inside a frame with a
 * title header, a menu bar, an optional row of sub-tabs and a left panel that slides out from
 * under the page. onCreate reads the Intent extras and sizes the two layouts, then either builds
 * sub-tabs, whose clicks go through selectSubTab, or calls showAction directly. showAction empties
 * mainView and then either adds a view bound to data already in the Intent or, when ex is true,
 * starts a load task that fills mainView later. Horizontal drags go through a GestureDetector to
 * onScroll, which moves both layouts with applyMargin; on release, onTouch settles the slide or
 * finishes the activity. Pages register optional listeners through the setters, and the lifecycle
 * callbacks forward to whichever of them are set.
 */
package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.client.android.CaptureActivity;
import com.nd.analytics.NdAnalytics;
import com.mivaro.tejia.client2668033.component.LayoutRelative;
import com.mivaro.tejia.client2668033.view.ActionView;
import com.mivaro.tejia.client2668033.view.BaseMenuBar;
import com.mivaro.tejia.client2668033.view.CListFullView;
import com.mivaro.tejia.client2668033.view.CListGalleryView;
import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;
import com.mivaro.tejia.client2668033.view.CListGridView;
import com.mivaro.tejia.client2668033.view.CListMapView;
import com.mivaro.tejia.client2668033.view.CListView;
import com.mivaro.tejia.client2668033.view.CShakeView;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;
import com.mivaro.tejia.client2668033.view.ContentShowView;
import com.mivaro.tejia.client2668033.view.InnerWebView;
import com.mivaro.tejia.client2668033.view.ModulePageView;
import com.mivaro.tejia.client2668033.view.PersonDetailPageView;
import com.mivaro.tejia.client2668033.view.WeShopAlbumCoverView;
import com.mivaro.tejia.client2668033.view.WeShopAlbumView;
import com.mivaro.tejia.client2668033.view.WeShopCartView;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;
import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;
import com.mivaro.tejia.client2668033.view.WeShopFinishView;
import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;
import com.mivaro.tejia.client2668033.view.WeShopLoginView;
import com.mivaro.tejia.client2668033.view.WeShopLogisticView;
import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;
import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;
import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;
import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;
import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;
import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;
import com.mivaro.tejia.client2668033.view.WeShopPictureWallView;
import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressAddView;
import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressDetailView;
import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressMgtView;
import com.mivaro.tejia.client2668033.view.WeShopSelectCityView;
import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;
import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ActionParams;
import unnamed.ActivityClickListener;
import unnamed.ActivityResultHandler;
import unnamed.ActivityTouchListener;
import unnamed.ActionCallback;
import unnamed.ActionViewTask;
import unnamed.ActionShowResult;
import unnamed.BaseActivityTouchListener;
import unnamed.Cleanable;
import unnamed.CartInfoTask;
import unnamed.CartSellerList;
import unnamed.CityListResult;
import unnamed.CloseCallback;
import unnamed.CommentListLoadTask;
import unnamed.CommentListResult;
import unnamed.ContentMenuHelper;
import unnamed.ContentShowInfo;
import unnamed.DensityUtil;
import unnamed.DialogDismissListener;
import unnamed.EmptyDialogClickListener;
import unnamed.FavoriteListLoadTask;
import unnamed.FinishClickListener;
import unnamed.FriendDynamicTask;
import unnamed.GalleryData;
import unnamed.HideViewClickListener;
import unnamed.HideViewRunnable;
import unnamed.HistoryData;
import unnamed.HtmlPageLoadTask;
import unnamed.IndexCallback;
import unnamed.ItemData;
import unnamed.ItemDetailResponse;
import unnamed.ItemDetailTask;
import unnamed.ItemPageData;
import unnamed.LastMessageTask;
import unnamed.ListPageLoadTask;
import unnamed.LogisticData;
import unnamed.LogisticTask;
import unnamed.MapStateRestorer;
import unnamed.MapViewPauseHelper;
import unnamed.MessageHistoryTask;
import unnamed.MessageListInfo;
import unnamed.ModulePage;
import unnamed.ModulePageLoadTask;
import unnamed.MyHomeInfo;
import unnamed.MyOrderTask;
import unnamed.MyOrderViewHelper;
import unnamed.OrderConfirm;
import unnamed.OrderConfirmInfo;
import unnamed.OrderDetail;
import unnamed.OrderDetailTask;
import unnamed.OrderListResult;
import unnamed.OrderSubmitTask;
import unnamed.PersonalCenterTask;
import unnamed.PictureWallData;
import unnamed.PrefsStore;
import unnamed.ReceiverAddress;
import unnamed.ReceiverAddressLoadTask;
import unnamed.ReceiverListResponse;
import unnamed.SectionInfo;
import unnamed.ShakeViewHelper;
import unnamed.ShareTask;
import unnamed.ShopCartTask;
import unnamed.ShopCategoriesResponse;
import unnamed.ShopHomeTask;
import unnamed.StateRestorable;
import unnamed.SubTabClickListener;
import unnamed.SubTabItemView;
import unnamed.TabClickListener;
import unnamed.TimelinePage;
import unnamed.TimelineResult;
import unnamed.ImageLoader;
import unnamed.UserInfoLoadTask;
import unnamed.ViewRefreshCallback;
import unnamed.ZhuiApi;
import unnamed.ProgressTask;

/**
 * Implements both touch and gesture interfaces itself, so one instance is the OnTouchListener for
 * leftLayout and mainView and also the listener given to the GestureDetector.
 */
public class BaseActivity extends Activity implements OnGestureListener,
		OnTouchListener {

	/**
	 * Container for the current page: showAction empties it before each switch, and the load tasks
	 * are handed it so they can add their view once their data arrives.
	 */
	public LayoutRelative mainView;

	public RelativeLayout listHeader;

	public TextView titleView;

	public ImageView backButton;

	public ImageView menuButton;

	public BaseMenuBar menuBar;

	/**
	 * Looked up only on the first run, while the "showtip" preference is still false; otherwise it
	 * stays null.
	 */
	public RelativeLayout tipLayout;

	/**
	 * Created in onCreate and released in onDestroy.
	 */
	public ImageLoader tracker;

	/**
	 * Both decoded from drawables and resized once per onCreate.
	 */
	public Bitmap iconBitmap;
	public Bitmap icon32Bitmap;

	/**
	 * Its width is pinned to the screen width, and its left margin is the slide position: 0 when
	 * closed, positive while the page is pushed right.
	 */
	private RelativeLayout mainLayout;

	/**
	 * Starts with leftMargin equal to minus its own width, which puts it fully off the left edge;
	 * applyMargin moves it by the same offset as mainLayout.
	 */
	private RelativeLayout leftLayout;

	private GestureDetector gestureDetector;

	public DisplayMetrics displayMetrics;
	public int screenWidth;
	public int screenHeight;

	/**
	 * Set by onScroll and cleared by onDown, so onTouch settles the slide on ACTION_UP only when
	 * the gesture actually scrolled.
	 */
	private boolean isScrolling = false;
	/**
	 * While true, onScroll ignores drags and a release does not settle the slide; it changes only
	 * through the static setTouchLocked.
	 */
	private boolean touchLocked = false;
	/**
	 * Sign of mainLayout's left margin when the finger went down: 1 pushed right, -1 pushed left,
	 * 0 at rest.
	 */
	private int scrollDirection = 0;
	/**
	 * Running total of horizontal drag within the current gesture, clamped in onScroll; the int
	 * compound assignment truncates each float distance.
	 */
	private int scrollOffset = 0;
	private View touchedView = null;

	/**
	 * Read from the "ActionItem" extra and shown directly when there are no sub-tabs.
	 */
	public ActionItem actionItem;

	/**
	 * Read from the "InnerItem" extra; supplies the sub-tab data and is passed to every load task.
	 */
	private ActionParams innerItem;

	/**
	 * When non-null the sub-tabs come from its items; otherwise they come from
	 * secondaryChannelInfo's actions. selectSubTab makes the same choice.
	 */
	private ItemPageData channelInfo;
	private ItemData secondaryChannelInfo;

	private LinearLayout subTabView;
	private HorizontalScrollView subTabScrollView;
	/**
	 * One view per tab entry, at the same index as its entry in the list, so a tab index can be
	 * used to look up both.
	 */
	private SubTabItemView[] subTabs;
	/**
	 * From the "isExtends" extra; when true onCreate builds no sub-tabs and shows no page.
	 */
	private boolean isExtends;
	private int currentSubTab = 0;

	/**
	 * Static, so it is replaced on every onCreate and shared by all instances of this class.
	 */
	private SharedPreferences sharedPrefs;
	private static PrefsStore prefsHelper;

	/**
	 * Payloads taken from Intent extras by showAction in its non-loading branches.
	 */
	private GalleryData listInfo;
	private ContentShowInfo htmlPageInfo;
	private ActionShowResult apiFormInfo;
	private ModulePage modulePageInfo;
	private ItemDetailResponse weShopItemInfo; // 单品页面信息
	/**
	 * Each listener slot below holds one object at a time, stays null until its setter runs, and
	 * is checked for null before use.
	 */
	private StateRestorable saveStateListener;
	private MapStateRestorer restoreStateListener;
	private MapViewPauseHelper pauseListener;
	private Cleanable resumeListener;
	private ShakeViewHelper stopListener;
	private ActionCallback destroyListener;
	private ContentMenuHelper menuListener;
	private CloseCallback resultListener;
	public MyOrderViewHelper optionListener; // 我的订单操作类
	private ActivityResultHandler activityResultListener;
	private IndexCallback backKeyListener;
	private ViewRefreshCallback exitListener;

	/**
	 * Created during construction on the main thread; used to post the delayed tip hide.
	 */
	private Handler handler = new Handler();

	/**
	 * Static route to the private applyMargin, letting code outside the class move both layouts by
	 * offset pixels.
	 */
	public static void slideMenuBy(BaseActivity activity, int offset) {
		activity.applyMargin(offset);
	}

	/**
	 * Returns the value just stored, since an assignment expression yields its value.
	 */
	public static boolean setTouchLocked(BaseActivity activity, boolean locked) {
		return (activity.touchLocked = locked);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, because Android refuses window
		// features once content has been added.
		super.onCreate(savedInstanceState);
		MyApplication.zhuiApi.trackCreate(this);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.con_baseview);

		// Only OutOfMemoryError is caught; it triggers a garbage collection and closes the
		// activity. Any other exception passes out of onCreate.
		try {
			displayMetrics = getResources().getDisplayMetrics();
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
			tracker = new ImageLoader(this);
			// Either extra may be missing and then yields null; each later use checks for null
			// before use.
			this.actionItem = (ActionItem) this.getIntent().getSerializableExtra(
					"ActionItem");
			this.innerItem = (ActionParams) this.getIntent()
					.getSerializableExtra("InnerItem");
			this.isExtends = this.getIntent().getBooleanExtra("isExtends",
					false);
			iconBitmap = DensityUtil.resizeBitmap(DensityUtil.drawableToBitmap(getResources().getDrawable(R.drawable.icon)));
			icon32Bitmap = DensityUtil.resizeBitmap(DensityUtil.drawableToBitmap(getResources().getDrawable(R.drawable.icon32x32)));
			mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
			mainView = (LayoutRelative) findViewById(R.id.mainview);
			mainView.setBasetouch(true);
			// Private preferences file that backs the static prefsHelper; it keeps the first-run
			// tip flag.
			sharedPrefs = this.getBaseContext().getSharedPreferences(
					"com.mivaro.tejia.client2668033_preferences",
					Context.MODE_PRIVATE);
			prefsHelper = new PrefsStore(sharedPrefs);

			leftLayout = (RelativeLayout) findViewById(R.id.leftLayout);

			listHeader = (RelativeLayout) findViewById(R.id.listHeader);
			menuBar = (BaseMenuBar) findViewById(R.id.menubar);

			titleView = (TextView) findViewById(R.id.title);
			backButton = (ImageView) findViewById(R.id.btn_left);
			menuButton = (ImageView) findViewById(R.id.btn_menu);

			backButton.setImageDrawable(this.getResources().getDrawable(
					R.drawable.button_icon_back));

			leftLayout.setVisibility(View.VISIBLE);
			listHeader.setVisibility(View.VISIBLE);

			// Both layouts send their touches to onTouch, which feeds the gesture detector;
			// mainView also gets a dispatch-level listener.
			leftLayout.setOnTouchListener(this);
			mainView.setOnTouchListener(this);
			mainView.setOndispatchTouchEvent(new BaseActivityTouchListener(
					this));

			// Long press is turned off because GestureDetector stops reporting scrolls after a
			// long press, which would freeze a slow drag.
			gestureDetector = new GestureDetector(this);
			gestureDetector.setIsLongpressEnabled(false);

			DisplayMetrics dm = getResources().getDisplayMetrics();

			// Fixing the width to the screen width means a positive left margin shifts the whole
			// page right rather than squeezing it.
			RelativeLayout.LayoutParams llContentParam = (RelativeLayout.LayoutParams) mainLayout
					.getLayoutParams();
			llContentParam.width = dm.widthPixels;
			mainLayout.setLayoutParams(llContentParam);

			// Hides the panel just off screen: with a width of 200 the margin becomes -200, and a
			// 200-pixel slide brings it to 0.
			RelativeLayout.LayoutParams llLeftParam = (RelativeLayout.LayoutParams) leftLayout
					.getLayoutParams();
			llLeftParam.leftMargin = -llLeftParam.width;
			leftLayout.setLayoutParams(llLeftParam);

			// First-run tip. The flag is set to true right away, so the tip shows once; it hides
			// after 2000 ms or when tapped.
			if (!prefsHelper.getBoolean("showtip")) {
				tipLayout = (RelativeLayout) findViewById(R.id.tiplayout);
				tipLayout.setVisibility(View.VISIBLE);
				prefsHelper.putBoolean("showtip", true);
				// 2秒后自动隐藏提示
				handler.postDelayed(new HideViewRunnable(this), 2000L);
				// 点击屏幕消失
				tipLayout.setOnClickListener(new HideViewClickListener(this));
			}

			backButton.setImageDrawable(this.getResources().getDrawable(
					R.drawable.button_icon_back));
			backButton.setOnClickListener(new FinishClickListener(this));
			menuButton.setOnClickListener(new ActivityClickListener(this));
			listHeader.setOnTouchListener(new ActivityTouchListener(this));
			// Sub-tabs are built only when innerItem exists and has hasSubTabs set; otherwise the
			// single ActionItem, if any, is shown.
			if (!isExtends) {
				if (innerItem != null && innerItem.hasSubTabs) {
					this.subTabScrollView = (HorizontalScrollView) findViewById(R.id.subtabscrollview);
					this.subTabView = (LinearLayout) findViewById(R.id.subtabview);

					subTabScrollView.setSmoothScrollingEnabled(true);
					subTabScrollView.setVisibility(View.VISIBLE);

					this.channelInfo = innerItem.channelInfo;
					this.secondaryChannelInfo = innerItem.secondaryChannelInfo;
					this.currentSubTab = 0;

					// Each loop adds one tab per entry; only the listener class and the list read
					// differ between the two branches.
					if (channelInfo != null) {
						this.subTabs = new SubTabItemView[channelInfo.items
								.size()];
						for (int i = 0; i < channelInfo.items.size(); i++) {
							this.subTabs[i] = new SubTabItemView(this, this);
							RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
									RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							this.subTabs[i].setLayoutParams(p);

							// An empty title is replaced with the channel string and written back
							// into the entry, so later reads of that entry see the new text.
							if (channelInfo.items.get(i).title.equals(""))
								channelInfo.items.get(i).title = this
										.getResources().getString(
												R.string.channel);

							this.subTabs[i].nameView
									.setText(channelInfo.items.get(i).title);
							// The loop does not stop at a default, so the last entry marked
							// isDefault becomes currentSubTab; with none marked it stays 0.
							if (channelInfo.items.get(i).isDefault) {
								currentSubTab = i;
								this.subTabs[i].nameView
										.setTextColor(this
												.getResources()
												.getColor(
														R.color.submenuCurrentColor));
								this.subTabs[i].selectIndicator
										.setBackgroundColor(this
												.getResources()
												.getColor(
														R.color.submenuCurrentColor));
							} else {
								this.subTabs[i].selectIndicator
										.setBackgroundColor(this
												.getResources()
												.getColor(
														R.color.navitemunpressColor));
								this.subTabs[i].nameView.setTextColor(this
										.getResources().getColor(
												R.color.submenuOtherColor));
							}

							// The listener carries the tab index, which it later uses to call
							// selectSubTab for that tab.
							this.subTabs[i]
									.setOnClickListener(new TabClickListener(
											this, i));
							subTabView.addView(subTabs[i]);
						}
					} else {

						// Same construction as above, taken from secondaryChannelInfo's action
						// list with SubTabClickListener for clicks.
						this.subTabs = new SubTabItemView[secondaryChannelInfo.actions
								.size()];
						for (int i = 0; i < secondaryChannelInfo.actions.size(); i++) {
							this.subTabs[i] = new SubTabItemView(this, this);
							RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
									RelativeLayout.LayoutParams.WRAP_CONTENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT);
							this.subTabs[i].setLayoutParams(p);

							if (secondaryChannelInfo.actions.get(i).title
									.equals(""))
								secondaryChannelInfo.actions
										.get(i).title = this.getResources()
										.getString(R.string.channel);

							this.subTabs[i].nameView
									.setText(secondaryChannelInfo.actions
											.get(i).title);
							if (secondaryChannelInfo.actions.get(i).isDefault) {
								currentSubTab = i;
								this.subTabs[i].nameView
										.setTextColor(this
												.getResources()
												.getColor(
														R.color.submenuCurrentColor));
								this.subTabs[i].selectIndicator
										.setBackgroundColor(this
												.getResources()
												.getColor(
														R.color.submenuCurrentColor));
							} else {
								this.subTabs[i].selectIndicator
										.setBackgroundColor(this
												.getResources()
												.getColor(
														R.color.navitemunpressColor));
								this.subTabs[i].nameView.setTextColor(this
										.getResources().getColor(
												R.color.submenuOtherColor));
							}

							this.subTabs[i]
									.setOnClickListener(new SubTabClickListener(
											this, i));
							subTabView.addView(subTabs[i]);
						}
					}
					// ex is false here, so the first page binds data that came with the Intent
					// instead of loading it. This call also recolours the chosen tab.
					this.selectSubTab(currentSubTab, false);
				} else if (this.actionItem != null)
					showAction(this.actionItem, false);
			}

		} catch (OutOfMemoryError e) {
			System.gc();
			this.finish();
		}
	}

	/**
	 * Re-styles the old and new tab, scrolls the strip and shows that tab's page. ex is passed on
	 * to showAction to choose between Intent data and a load task.
	 */
	public final void selectSubTab(final int index, boolean ex) {
		this.menuBar.refresh();
		int oldIndex = this.currentSubTab;

		int endScrollX = 0;
		// Adds up getLeft of every tab before index; with lefts 0, 80 and 170, index 2 gives 0 +
		// 80 = 80. Before the first layout pass all lefts read 0, so the strip stays at 0.
		for (int i = 0; i < index; i++) {
			endScrollX += this.subTabs[i].getLeft();
		}

		subTabScrollView.smoothScrollTo(endScrollX, 0);

		// The old tab is cleared before the new one is coloured, so when index equals oldIndex the
		// tab ends up highlighted.
		this.subTabs[oldIndex].selectIndicator
				.setBackgroundColor(this.getResources().getColor(
						R.color.navitemunpressColor));
		subTabs[oldIndex].nameView.setTextColor(this.getResources().getColor(
				R.color.submenuOtherColor));

		subTabs[index].nameView.setTextColor(this.getResources().getColor(
				R.color.submenuCurrentColor));
		this.subTabs[index].selectIndicator.setBackgroundColor(this
				.getResources().getColor(R.color.submenuCurrentColor));

		this.currentSubTab = index;

		if (this.channelInfo != null)
			this.showAction(this.channelInfo.items.get(index), ex);
		else
			this.showAction(this.secondaryChannelInfo.actions.get(index), ex);
	}

	/**
	 * Picks and fills the page for detail. mainView is emptied first, so the cases that only start
	 * another activity or dialog leave the page blank.
	 */
	private void showAction(ActionItem detail, boolean ex) {
		mainView.removeAllViews();
		final RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// A positive modulePageId takes precedence over actionType, and any actionType not listed
		// below leaves mainView empty.
		if (detail.modulePageId > 0) {
			if (!ex) {
				this.modulePageInfo = (ModulePage) this.getIntent()
						.getSerializableExtra("ModulePage");

				ModulePageView modulePage = new ModulePageView(this);
				modulePage.setLayoutParams(listParams);
				modulePage.bind(this, detail, modulePageInfo);
				mainView.addView(modulePage);
			} else
				new ModulePageLoadTask(this, detail, null, -1, this.innerItem,
						mainView, listParams).execute();
		} else {
			switch (detail.actionType) {
			case 1:
				if (!ex) {
					this.listInfo = (GalleryData) this.getIntent()
							.getSerializableExtra("ListInfo");

					// uiControl selects the list layout; 5, 6 and any unlisted value fall back to
					// CListView.
					switch (detail.uiControl) {
					case 1: {
						CListGridView listview = new CListGridView(this);
						listview.setLayoutParams(listParams);
						listview.bind(this, detail, listInfo);
						mainView.addView(listview);
						break;
					}
					case 2: {
						CListGalleryView listview = new CListGalleryView(this);
						listview.setLayoutParams(listParams);
						listview.bind(this, detail, listInfo);
						mainView.addView(listview);
						break;
					}
					case 3: {
						CListGridImgTxtView listview = new CListGridImgTxtView(
								this);
						listview.setLayoutParams(listParams);
						listview.bind(this, detail, listInfo);
						mainView.addView(listview);
						break;
					}
					case 4: {
						CListFullView listview = new CListFullView(this);
						listview.setLayoutParams(listParams);
						listview.bind(this, detail, listInfo);
						mainView.addView(listview);
						break;
					}
					case 5:
					case 6: {
						CListView listview = new CListView(this);
						listview.setLayoutParams(listParams);
						listview.bind(this, detail, listInfo);
						mainView.addView(listview);
						break;
					}
					case 10: {
						// The map list is used only when the showMap string resource is exactly
						// "1"; otherwise a plain CListView shows the same data.
						if (this.getString(R.string.showMap).equals("1")) {
							CListMapView listview = new CListMapView(this);
							listview.setLayoutParams(listParams);
							listview.bind(this, listInfo);
							mainView.addView(listview);
							break;
						} else {
							CListView listview = new CListView(this);
							listview.setLayoutParams(listParams);
							listview.bind(this, detail, listInfo);
							mainView.addView(listview);
							break;
						}
					}

					// These layouts bind only the ActionItem, with no list data.
					case 11:
					case 12:
					case 18:
					case 19: {
						CShakeView listview = new CShakeView(this);
						listview.setLayoutParams(listParams);
						listview.bind(this, detail);
						mainView.addView(listview);
						break;
					}
					default: {
						CListView listview = new CListView(this);
						listview.setLayoutParams(listParams);
						listview.bind(this, detail, listInfo);
						mainView.addView(listview);
						break;
					}
					}
				} else
					new ListPageLoadTask(this, detail, null, -1, this.innerItem,
							mainView, listParams).execute();
				break;
			case 2:
				// Unlike case 1, the extra is read before the ex check, so the field is refreshed
				// on both paths.
				this.htmlPageInfo = (ContentShowInfo) getIntent()
						.getSerializableExtra("HtmlPageInfo");
				if (!ex) {
					switch (detail.uiControl) {
					case 2: {
						CommodityDetailPageView commodity = new CommodityDetailPageView(
								this);
						commodity.setLayoutParams(listParams);
						commodity.bind(this, detail, htmlPageInfo);
						mainView.addView(commodity);
						break;
					}
					case 3: {
						WeiboDetailPageView weibo = new WeiboDetailPageView(
								this);
						weibo.setLayoutParams(listParams);
						weibo.bind(this, detail, htmlPageInfo);
						mainView.addView(weibo);
						break;
					}
					case 301: {
						PersonDetailPageView person = new PersonDetailPageView(
								this);
						person.setLayoutParams(listParams);
						person.bind(this, detail, htmlPageInfo);
						mainView.addView(person);
						break;
					}
					case 0:
					default: {
						// Makes the window resize when the soft keyboard opens, so the default
						// content page can scroll its input fields into view.
						getWindow().setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

						ContentShowView htmlPageView = new ContentShowView(this);
						htmlPageView.setLayoutParams(listParams);
						htmlPageView.init(this, detail, htmlPageInfo);
						mainView.addView(htmlPageView);
						break;
					}
					}
				} else
					new HtmlPageLoadTask(this, detail, null, -1, this.innerItem,
							mainView, listParams).execute();
				break;
			case 3:
				this.apiFormInfo = (ActionShowResult) getIntent()
						.getSerializableExtra("ApiFormShowList");

				// ShareType defaults to 0 and is given to both the direct view and the load task.
				int shareType = getIntent().getIntExtra("ShareType", 0);

				if (!ex) {
					ActionView acView = new ActionView(this);
					acView.setLayoutParams(listParams);
					acView.bind(this, detail, apiFormInfo, shareType);
					mainView.addView(acView);
				} else
					new ActionViewTask(this, detail, null, shareType, -1,
							this.innerItem, mainView, listParams).execute();
				break;
			// Opens ImageViewerActivity with the source id; no view is added here.
			case 11:
				Intent intent;
				intent = new Intent(this, ImageViewerActivity.class);
				intent.putExtra("SourceID", detail.sourceId);
				this.startActivity(intent);
				break;
			case 15:
				intent = new Intent(this, PaylistActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ActionItem", detail);
				intent.putExtras(bundle);
				this.startActivity(intent);
				break;
			// actionParam minus "&PackageID=" gives the package: "&PackageID=com.example.app"
			// yields "com.example.app". The first launcher activity of that package is started; if
			// the package has none, the page loads as HTML.
			case 14:
				String mPackageID = detail.actionParam.replace("&PackageID=", "");
				Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
				mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				List<ResolveInfo> resolveInfos = getPackageManager()
						.queryIntentActivities(mainIntent, 0);
				String activityName = "";
				for (int i = 0; i < resolveInfos.size(); i++) {
					// Logs each scanned package name until a match is found.
					ZhuiApi.logDebug("CheckNewService",
							resolveInfos.get(i).activityInfo.packageName);
					if (resolveInfos.get(i).activityInfo.packageName
							.equals(mPackageID)) {
						activityName = resolveInfos.get(i).activityInfo.name;
						break;
					}
				}
				if (activityName.equals("")) {
					// Unlike the other load tasks, this one gets "" rather than null as its third
					// argument.
					new HtmlPageLoadTask(this, detail, "", -1, this.innerItem,
							mainView, listParams).execute();
					break;
				}
				intent = new Intent();
				intent.setClassName(mPackageID, activityName);
				this.startActivity(intent);
				break;
			case 10:
				getWindow()
						.setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				// Replaces "{0}" with the "username" value from the "login" preferences, which
				// defaults to "": "p?u={0}" with user1 gives "p?u=user1". sourceId itself is
				// changed, so a second pass has nothing to replace.
				if (detail.sourceId.indexOf("{0}") >= 0) {
					SharedPreferences sp = getSharedPreferences("login",
							Activity.MODE_PRIVATE);
					String userName = sp.getString("username", "");
					detail.sourceId = detail.sourceId.replace("{0}", userName);
				}
				InnerWebView webview = new InnerWebView(this);
				webview.setLayoutParams(listParams);
				webview.init(this, detail);
				mainView.addView(webview);
				break;
			case 100: {
				// ACTION_DIAL opens the dialer with the number filled in; it does not place the
				// call.
				Uri uri = Uri.parse("tel:" + detail.sourceId);
				Intent it = new Intent(Intent.ACTION_DIAL, uri);
				startActivity(it);
				break;
			}
			case 101:
			case 102: {
				Intent mIntent = new Intent(Intent.ACTION_VIEW);
				mIntent.setData(Uri.parse(detail.sourceId));
				startActivity(mIntent);
				break;
			}
			case 104:
			case 105: {
				// The prompt appears only when wxApi exists and reports its app missing; with
				// wxApi null the share still runs. The last ShareTask argument is true only for
				// 105.
				if (MyApplication.wxApi != null && !MyApplication.wxApi.isWXAppInstalled()) {
					new AlertDialog.Builder(this)
							.setIcon(R.drawable.icon32x32)
							.setTitle(R.string.prompt)
							.setMessage(getString(R.string.msg_share_installwx))
							.setNegativeButton(R.string.close,
									new EmptyDialogClickListener(this)).show();
				} else {
					new ShareTask(detail.imageUrl, detail.sourceId,
							detail.description, detail.title,
							detail.actionType == 105).execute();
				}
				break;
			}
			// Starts the ZXing CaptureActivity with the ActionItem in the extras.
			case 103:
				intent = new Intent(this, CaptureActivity.class);
				bundle = new Bundle();
				bundle.putSerializable("ActionItem", detail);
				intent.putExtras(bundle);
				this.startActivity(intent);
				break;
			case 202: // 单品页面
				if(!ex){
					this.weShopItemInfo  = (ItemDetailResponse)getIntent().getSerializableExtra("WeShopItemInfo");
					WeShopDetailPageView weShopItem = new WeShopDetailPageView(this);
					weShopItem.setLayoutParams(listParams);
					weShopItem.bind(this, detail,weShopItemInfo); // 打开单品详情页
					mainView.addView(weShopItem);
				}else{
					ItemDetailTask loadTask = new ItemDetailTask(this,detail, -1, innerItem, mainView, listParams);
					loadTask.execute();
				}
				break;
			// Uses the "ListInfo" extra like case 1, but keeps it in a local instead of the
			// listInfo field.
			case 203: // 收藏夹页面
				if(!ex){
					GalleryData favoriteListInfo = (GalleryData) this.getIntent()
							.getSerializableExtra("ListInfo");
					CListView listOfItem = new CListView(this);
					listOfItem.setLayoutParams(listParams);
					listOfItem.bind(this, detail, favoriteListInfo); // 打开我的收藏
					mainView.addView(listOfItem);
				}else{
					new FavoriteListLoadTask(this,detail, -1, innerItem, mainView, listParams).execute();
				}
				break;
			case 210: // 我的收货地址
				if(!ex){
					ReceiverListResponse receiverListInfo = (ReceiverListResponse)getIntent().getSerializableExtra("ReceiverInfo");
					WeShopReceiverAddressMgtView weShopReceiverAddrMgtView = new WeShopReceiverAddressMgtView(this);
					weShopReceiverAddrMgtView.setLayoutParams(listParams);
					weShopReceiverAddrMgtView.bind(this, receiverListInfo);
					mainView.addView(weShopReceiverAddrMgtView);
				}else{
					new ReceiverAddressLoadTask(this,detail,-1,innerItem,mainView,listParams).execute();
				}
				break;
			// There is no loading branch here, so with ex true the page stays empty; the same
			// holds for 234, 200006 and 200007.
			case 211:
			case 213:
				if(!ex){
					// 增加收货地址
					boolean isModify = getIntent().getBooleanExtra("IsModify", false); // 是否修改
					boolean isFirst = getIntent().getBooleanExtra("IsFirst", false);	
					ReceiverAddress receiverInfo = (ReceiverAddress)getIntent().getSerializableExtra("ReceiverInfo");
					WeShopReceiverAddressAddView weShopReceiverAddrAddView = new WeShopReceiverAddressAddView(this);
					weShopReceiverAddrAddView.setLayoutParams(listParams);
					weShopReceiverAddrAddView.bind(this, isModify, isFirst, receiverInfo);
					mainView.addView(weShopReceiverAddrAddView);
				}
				break;
			case 220:
			case 222: // 评论列表
				if(!ex){
					CommentListResult commentInfo = (CommentListResult)getIntent().getSerializableExtra("Comment");
					WeShopCommentListView weShopCommentListView = new WeShopCommentListView(this);
					weShopCommentListView.setLayoutParams(listParams);
					weShopCommentListView.bind(this, detail, commentInfo);
					mainView.addView(weShopCommentListView);
				}else{
					new CommentListLoadTask(this, detail, -1, innerItem, mainView, listParams).execute();
				}
				break;
			case 230:{ // 提交订单接口
				if(!ex){
					OrderConfirm orderConfirmInfo = (OrderConfirm)getIntent().getSerializableExtra("WsOrderInfo");
					WeShopOrderSubmitView weShopOrderSubmitView = new WeShopOrderSubmitView(this);
					weShopOrderSubmitView.setLayoutParams(listParams);
					weShopOrderSubmitView.bind(this, orderConfirmInfo);
					mainView.addView(weShopOrderSubmitView);
				}else{
					OrderSubmitTask loadTask = new OrderSubmitTask(this, detail, -1, innerItem, mainView, listParams);
					loadTask.execute();
				}
				break;
			}
			// The hint text and group type are read as Serializable extras and cast to String.
			case 232: // 我的订单页面
				if(!ex){
					OrderListResult orderListResult = (OrderListResult)getIntent().getSerializableExtra("Order");
					String hintStr = (String)getIntent().getSerializableExtra("hintStr");
					String groupType = (String)getIntent().getSerializableExtra("ActionParam");
					WeShopMyOrderView myOrderList = new WeShopMyOrderView(this);
					myOrderList.setLayoutParams(listParams);
					myOrderList.bind(this, orderListResult,hintStr,groupType);
					mainView.addView(myOrderList);
				}else{
					MyOrderTask loadTask = new MyOrderTask(this,detail,-1,innerItem,mainView,listParams);
					loadTask.execute();
				}
				break;
			case 233: // 物流信息接口
				if(!ex){
					LogisticData logisticInfo= (LogisticData) getIntent().getSerializableExtra("LogisticInfo");
					WeShopLogisticView weShopLogisticView = new WeShopLogisticView(this);
					weShopLogisticView.setLayoutParams(listParams);
					weShopLogisticView.bind(this, logisticInfo);
					mainView.addView(weShopLogisticView);
				}else{
					LogisticTask loadTask = new LogisticTask(this,detail, -1,innerItem,mainView,listParams);
					loadTask.execute();
				}
				break;
			case 234: // 评论接口
				if(!ex){
					WeShopEvaluationView weShopEvaluationView = new WeShopEvaluationView(this);
					weShopEvaluationView.setLayoutParams(listParams);
					weShopEvaluationView.bind(this, detail, detail.actionParam);
					mainView.addView(weShopEvaluationView);					
				}
				break;
			case 238:
				if(!ex){
					OrderDetail orderDetail = (OrderDetail)getIntent().getSerializableExtra("OrderDetailInfo");
					WeShopOrderDetailPage weShopOrderDetailPage = new WeShopOrderDetailPage(this);
					weShopOrderDetailPage.setLayoutParams(listParams);
					weShopOrderDetailPage.bind(this, orderDetail);
					mainView.addView(weShopOrderDetailPage);
				}else{
					OrderDetailTask	loadTask = new OrderDetailTask(this,detail,-1,innerItem,mainView,listParams);
					loadTask.execute();
				}
				break;
			case 240:
			case 244:
			case 245: // 消息列表
				if(!ex){
					MessageListInfo messageListInfo = (MessageListInfo)getIntent().getSerializableExtra("Message");
					WeShopMessageHistroyListView weShopHistoryList = new WeShopMessageHistroyListView(this);
					weShopHistoryList.setLayoutParams(listParams);
					weShopHistoryList.bind(this, messageListInfo,detail);
					mainView.addView(weShopHistoryList);
				}else{
					MessageHistoryTask loadTask = new MessageHistoryTask(this, detail, -1, innerItem, mainView, listParams);
					loadTask.execute();
				}
				break;
			case 241:
				if (!ex){
					HistoryData messageLastList = (HistoryData) getIntent().getSerializableExtra("LastMsgItemInfo");
					WeShopMessageLastListView weShopMessageLastList = new WeShopMessageLastListView(this);
					weShopMessageLastList.setLayoutParams(listParams);
					weShopMessageLastList.bind(this, messageLastList);
					mainView.addView(weShopMessageLastList);
				}else{
					LastMessageTask loadTask = new LastMessageTask(this, detail, -1, innerItem, mainView, listParams);
					loadTask.execute();
				}
				break;
			case 250:
				if(!ex){
					CartSellerList shopCartList = (CartSellerList) getIntent().getSerializableExtra("ShopCartListInfo");
					WeShopCartView weShopCartView = new WeShopCartView(this);
					weShopCartView.setLayoutParams(listParams);
					weShopCartView.bindCart(this, shopCartList);	
					mainView.addView(weShopCartView);
				}else{
					ShopCartTask loadTask = new ShopCartTask(this,detail,-1,innerItem,mainView,listParams);
					loadTask.execute();
				}
				break;
			// This task takes an extra null argument, like the list, HTML and module loaders.
			case 260: // 个人中心信息接口
				if(!ex){
					MyHomeInfo userInfo = (MyHomeInfo) getIntent().getSerializableExtra("UserInfo");
					String userStr = (String) getIntent().getSerializableExtra("PlusParams");
					WeShopUserInfoView weShopUserInfoView = new WeShopUserInfoView(this);
					weShopUserInfoView.setLayoutParams(listParams);
					weShopUserInfoView.bind(this, userInfo,userStr);
					mainView.addView(weShopUserInfoView);
				}else{
					UserInfoLoadTask loadTask = new UserInfoLoadTask(this, detail, null, -1, innerItem, mainView, listParams);
					loadTask.execute();
				}
				break;
			// Reuses the list loader and stores the Intent data in listInfo, as case 1 does.
			case 261:
				if(!ex){
					this.listInfo = (GalleryData) this.getIntent().getSerializableExtra("ListInfo");
					CListView listOfCredit = new CListView(this);
					listOfCredit.setLayoutParams(listParams);
					listOfCredit.bind(this, detail, listInfo);
					mainView.addView(listOfCredit);
				}else{
					new ListPageLoadTask(this,detail,null,-1,innerItem,mainView,listParams).execute();
				}
				break;
			case 262: // 好友动态接口
				if(!ex){
					TimelinePage timelinePage = (TimelinePage)getIntent().getSerializableExtra("FriendDynamicList");
					WeShopFriendDynamicView weShopFriendDynamicView = new WeShopFriendDynamicView(this);
					weShopFriendDynamicView.setLayoutParams(listParams);
					weShopFriendDynamicView.bind(this, timelinePage);
					mainView.addView(weShopFriendDynamicView);
				}else{
					FriendDynamicTask loadTask = new FriendDynamicTask(this,detail,-1,innerItem,mainView,listParams);
					loadTask.execute();
				}
				break;
			// From here through 200005 ex is not checked: the page is always built from Intent
			// data.
			case 200001: // 登录页面
				WeShopLoginView weShopLoginView = new WeShopLoginView(this);
				weShopLoginView.setLayoutParams(listParams);
				weShopLoginView.bind(this);
				mainView.addView(weShopLoginView);
				break;
			case 200002: // 图片墙画面
				PictureWallData pictureWallData = (PictureWallData) getIntent().getSerializableExtra("Pictures");
				WeShopPictureWallView weShopPictureWallView = new WeShopPictureWallView(this);
				weShopPictureWallView.setLayoutParams(listParams);
				weShopPictureWallView.loadPictures(this,pictureWallData);
				mainView.addView(weShopPictureWallView);
				break;
			case 200003: // 完成画面
				// toUID falls back to -1 and buyok to false when the extras are absent.
				long toUID = getIntent().getLongExtra("toUID", -1L);
				boolean buyOKTmp = getIntent().getBooleanExtra("buyok", false);
				WeShopFinishView weShopFinishView = new WeShopFinishView(this);
				weShopFinishView.setLayoutParams(listParams);
				weShopFinishView.bind(this, toUID, buyOKTmp);
				mainView.addView(weShopFinishView);
				break;
			case 200004: // 收货地址详情页
				ReceiverAddress receiverInfoTmp = (ReceiverAddress)getIntent().getSerializableExtra("ReceiverInfo");
				WeShopReceiverAddressDetailView weShopReceiverAddrDetailView = new WeShopReceiverAddressDetailView(this);		
				weShopReceiverAddrDetailView.setLayoutParams(listParams);
				weShopReceiverAddrDetailView.bind(this, receiverInfoTmp);
				mainView.addView(weShopReceiverAddrDetailView);
				break;
			case 200005: // 城市选择页面
				CityListResult cityListResult = (CityListResult)getIntent().getExtras().getSerializable("cityListInfo"); // 城市列表
				int level = getIntent().getIntExtra("level", 0);
				ArrayList preCityList = getIntent().getParcelableArrayListExtra("preCity");
				// A missing "preCity" list becomes an empty one, so the view always receives a
				// list; level defaults to 0.
				preCityList = preCityList == null ? new ArrayList() : preCityList;
				WeShopSelectCityView weShopSelectCityView = new WeShopSelectCityView(this);
				weShopSelectCityView.setLayoutParams(listParams);
				weShopSelectCityView.bind(this, cityListResult,level,preCityList);
				mainView.addView(weShopSelectCityView);
				break;
			case 200006: // 封面选择界面
				if(!ex){
					ArrayList picData = getIntent().getParcelableArrayListExtra("SelectedPics");
					WeShopAlbumCoverView weShopAlbumCoverView = new WeShopAlbumCoverView(this);
					weShopAlbumCoverView.setLayoutParams(listParams);
					weShopAlbumCoverView.bind(this, picData);
					mainView.addView(weShopAlbumCoverView);
				}
				break;
			case 200007: // 图片浏览
				if(!ex){
					SectionInfo coverData = (SectionInfo)getIntent().getSerializableExtra("CoverInfo");
					ArrayList picData = getIntent().getParcelableArrayListExtra("SelectedPics");
					WeShopAlbumView weShopAlbumView = new WeShopAlbumView(this);
					weShopAlbumView.setLayoutParams(listParams);
					weShopAlbumView.bind(this, coverData, picData);
					mainView.addView(weShopAlbumView);
				}
				break;
			case 200008: // 购物车确认页面接口
				if(!ex){
					OrderConfirmInfo cartInfo = (OrderConfirmInfo) getIntent().getSerializableExtra("WsOrderCartConfirmInfo");
					WeShopOrderCartView weShopOrderCartView = new WeShopOrderCartView(this);
					weShopOrderCartView.setLayoutParams(listParams);
					weShopOrderCartView.bind(this, cartInfo);
					mainView.addView(weShopOrderCartView);
				}else{
					CartInfoTask loadTask = new CartInfoTask(this, detail, -1, innerItem, mainView, listParams);
					loadTask.execute();
				}
				break;
			case 200009:
				if(!ex){
					TimelineResult homePageInfo = (TimelineResult)getIntent().getSerializableExtra("HomePage");
					WeShopPersonalCenterView weShopPersonalCenterView = new WeShopPersonalCenterView(this);
					weShopPersonalCenterView.setLayoutParams(listParams);
					weShopPersonalCenterView.bind(this, detail, homePageInfo);
					mainView.addView(weShopPersonalCenterView);
				}else{
					PersonalCenterTask loadTask = new PersonalCenterTask(this, detail, -1, innerItem, mainView, listParams);
					loadTask.execute();
				}
				break;
			case 200010:
				if(!ex){
					ShopCategoriesResponse result = (ShopCategoriesResponse) getIntent().getSerializableExtra("ShopHomeIndex");					
					WeShopShopHomeView weShopShopHome = new WeShopShopHomeView(this);
					weShopShopHome.setLayoutParams(listParams);
					weShopShopHome.bind(this,detail,result);
					mainView.addView(weShopShopHome);
				}else{
					ShopHomeTask loadTask = new ShopHomeTask(this,detail,-1,innerItem,mainView,listParams);
					loadTask.execute();
				}
				break;
			}
		}
	}

	/**
	 * A null title keeps the current header text; any other title is rendered as HTML. The menu
	 * adapter is replaced in both cases.
	 */
	public final void setTitleAndAdapter(String title, ArrayList items) {
		if (title != null)
			titleView.setText(Html.fromHtml(title));
		this.menuBar.setlistAdapter(this, items, null);
	}

	/**
	 * Same as setTitleAndAdapter, with title and items taken from the list page data and no null
	 * check on the title.
	 */
	public final void setListPage(GalleryData list) {
		titleView.setText(Html.fromHtml(list.title));
		this.menuBar.setlistAdapter(this, list.items, null);
	}

	public final void setHtmlPage(ContentShowInfo content) {
		titleView.setText(Html.fromHtml(content.title));
		this.menuBar.setlistAdapter(this, content.items, null);
	}

	/**
	 * Each setter below fills a single slot, replacing any earlier listener.
	 */
	public final void setSaveStateListener(StateRestorable listener) {
		this.saveStateListener = listener;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The listener writes its state into outState before super saves the view hierarchy.
		if (this.saveStateListener != null)
			this.saveStateListener.restoreState(outState);
		super.onSaveInstanceState(outState);
	}

	public final void setRestoreStateListener(MapStateRestorer listener) {
		this.restoreStateListener = listener;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// The listener reads the bundle before super restores view state.
		if (this.restoreStateListener != null)
			this.restoreStateListener.restoreState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	public final void setPauseListener(MapViewPauseHelper listener) {
		this.pauseListener = listener;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The map is paused after super.onPause. Analytics follow the AnalyticsType string: "1"
		// ends an NdAnalytics session, "2" calls ZhuiApi.trackPause, anything else tracks nothing.
		if (this.pauseListener != null)
			this.pauseListener.pauseMap();
		if (this.getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (this.getString(R.string.AnalyticsType).equals("2"))
			ZhuiApi.trackPause(this);
	}

	public final void setResumeListener(Cleanable listener) {
		this.resumeListener = listener;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Mirror of onPause: the listener runs, then the session starts for the same AnalyticsType
		// values.
		if (this.resumeListener != null)
			this.resumeListener.cleanup();
		if (this.getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (this.getString(R.string.AnalyticsType).equals("2"))
			ZhuiApi.trackResume(this);
	}

	public final void setStopListener(ShakeViewHelper listener) {
		this.stopListener = listener;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops the shake view when the activity is no longer visible.
		if (this.stopListener != null)
			this.stopListener.stopShake();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	public final void setDestroyListener(ActionCallback listener) {
		this.destroyListener = listener;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The image loader is released before the page's destroy callback runs.
		tracker.release();
		if (this.destroyListener != null)
			this.destroyListener.run();
	}

	public final void setMenuListener(ContentMenuHelper listener) {
		this.menuListener = listener;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The current page adds its own items to the options menu before the default handling.
		if (this.menuListener != null)
			this.menuListener.applyMenu(menu);
		return super.onCreateOptionsMenu(menu);
	}

	public final void setResultListener(CloseCallback listener) {
		this.resultListener = listener;
	}

	public final void setOptionListener(MyOrderViewHelper listener) {
		this.optionListener = listener;
	}
	
	
	public final void setActivityResultListener(ActivityResultHandler listener) {
		this.activityResultListener = listener;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 60234 is handled here. After the switch, every result, this one
		// included, is also passed to activityResultListener.
		switch (requestCode) {
		case 60234:
			switch (resultCode) {
			// Result codes 1 and 100 close this page. Code 6 also closes it but first sets result
			// 2, so the page that opened this one gets code 2 in turn.
			case 1:
				this.finish();
				break;
			// Code 2 closes whatever the current page registered, not the activity.
			case 2:
				if(this.resultListener != null)
					this.resultListener.close();
				break;
			case 6:
				this.setResult(2);
				this.finish();
				break;
			// The braces scope this intent so that case 8 can declare its own. CLEAR_TOP with
			// SINGLE_TOP reuses an existing main instance, which then receives the Intent through
			// onNewIntent.
			case 7: {
				Intent intent = new Intent(this, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				this.startActivity(intent);
			}
				break;
			case 8:
				// Without SINGLE_TOP, a standard-mode target that is already on the stack is
				// finished and recreated; the RELOAD extra goes with it.
				Intent intent = new Intent(this, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("RELOAD", true);
				this.startActivity(intent);
				break;
			case 100:
				this.finish();
				break;
			// Shows a bind-error prompt whose close button dismisses the dialog.
			case 101:
				new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.binderror)
						.setNeutralButton(R.string.close,
								new DialogDismissListener(this)).show();
				break;
			}
			break;
		}

		if (this.activityResultListener != null)
			this.activityResultListener.onResult(requestCode, resultCode, data);
	}

	/**
	 * Public wrapper so pages can refresh the menu bar without holding it.
	 */
	public final void refreshMenuBar() {
		this.menuBar.refresh();
	}

	public final void setBackKeyListener(IndexCallback listener) {
		this.backKeyListener = listener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press while the page is slid (left margin not 0) is consumed so the
		// activity stays open. Only a positive margin starts the slide-back, passing the panel
		// width and -30.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			RelativeLayout.LayoutParams mainLP = (RelativeLayout.LayoutParams) mainLayout
					.getLayoutParams();
			if (mainLP.leftMargin != 0) {
				if (mainLP.leftMargin > 0)
					new ProgressTask(this).execute(new Integer[] {
							leftLayout.getLayoutParams().width, -30 });
				return true;
			}
		}

		// Every other key event reaches backKeyListener with its key code before the default
		// handling, which closes the activity on back.
		if (backKeyListener != null)
			backKeyListener.onIndex(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Moves the page right by offset, raising its left margin and lowering its right margin by the
	 * same amount so its width holds, and moves the panel by the same amount. Width 200, offset
	 * 50: page left 0 to 50, right 0 to -50, panel -200 to -150.
	 */
	private void applyMargin(int offset) {
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		p.rightMargin -= offset;
		p.leftMargin += offset;
		mainLayout.setLayoutParams(p);

		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) leftLayout
				.getLayoutParams();
		l.leftMargin += offset;
		leftLayout.setLayoutParams(l);
	}

	public final void setExitListener(ViewRefreshCallback listener) {
		this.exitListener = listener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.touchedView = v;
		// Settles the slide on release, but only after a scroll, while not locked and with the
		// page pushed right. The gesture detector still gets every event, and its result is
		// returned.
		if (MotionEvent.ACTION_UP == event.getAction()) {
			if (isScrolling && !touchLocked) {
				RelativeLayout.LayoutParams mainLP = (RelativeLayout.LayoutParams) mainLayout
						.getLayoutParams();
				if (mainLP.leftMargin > 0) {
					if (!touchLocked) {
						// Slid at least a full panel width: the remaining distance and 30 are
						// passed, the exit listener refreshes and the activity finishes. Width
						// 200, margin 120: 120 is smaller, so the else branch passes 120 and -30
						// instead.
						if (Math.abs(mainLP.leftMargin) >= leftLayout
								.getLayoutParams().width) {
							new ProgressTask(this).execute(new Integer[] {
									leftLayout.getLayoutParams().width
											- Math.abs(mainLP.leftMargin), 30 });
							if (exitListener != null)
								exitListener.refresh();
							this.finish();
						} else {
							new ProgressTask(this).execute(new Integer[] {
									Math.abs(mainLP.leftMargin), -30 });
						}
					}
				}
			}
		}
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Resets the per-gesture state and records which side the page was on when the finger went
		// down.
		isScrolling = false;
		scrollOffset = 0;
		scrollDirection = 0;
		RelativeLayout.LayoutParams mainLP = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		if (mainLP.leftMargin > 0)
			scrollDirection = 1;
		else if (mainLP.leftMargin < 0)
			scrollDirection = -1;
		// Returning true claims the gesture: onTouch returns this value for ACTION_DOWN, and
		// without it the later move and up events would not arrive.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Flings are not handled; the slide is settled only by onTouch on release.
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// distanceX is the previous x minus the current x, so a positive value means the finger
		// moved left.
		if (touchLocked)
			return false;
		isScrolling = true;
		RelativeLayout.LayoutParams mainLP = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		RelativeLayout.LayoutParams leftLP = (RelativeLayout.LayoutParams) leftLayout
				.getLayoutParams();

		// A single step wider than the panel is ignored. Each call passes the negated running
		// total, not just this step's distance, to applyMargin.
		if (Math.abs(distanceX) <= leftLP.width) {
			scrollOffset += distanceX;
			// A leftward drag is capped at the current left margin: margin 80 with total 100 caps
			// at 80, and applyMargin(-80) brings the page to 0. With a margin of 0 or less the cap
			// is 0.
			if (scrollOffset > 0) {
				int maxOffset = 0;
				if (mainLP.leftMargin > 0)
					maxOffset = mainLP.leftMargin;
				if (scrollOffset >= maxOffset)
					scrollOffset = maxOffset;
			} else if (scrollOffset < 0) {
				int maxOffset = 0;
				// A rightward drag is refused when the gesture began with the page pushed left.
				// Otherwise it is capped at the room left to open: width 200, margin 50 allows
				// -150. With a negative margin the cap stays 0, so nothing moves.
				if (mainLP.leftMargin >= 0) {
					if (scrollDirection < 0)
						return false;
					maxOffset = (leftLP.width - Math.abs(mainLP.leftMargin));
				}
				if (scrollOffset <= -maxOffset)
					scrollOffset = -maxOffset;
			}
			if (scrollOffset != 0)
				applyMargin(-scrollOffset);
		}
		// Always false, so the scroll is never reported as consumed.
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// Returns true so that taps count as handled.
		return true;
	}
}
