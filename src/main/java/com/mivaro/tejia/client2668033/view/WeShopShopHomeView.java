/*
 * Runs the shop home page: a header with the shop's avatar, background and info, a category panel,
 * a search box, and a product list with pull-to-refresh and load-more. bind must be called after
 * the constructor; it wires the widgets and touch listeners and makes the first product request.
 * Every request goes through requestList, which adjusts the page number, may show the loading
 * dialog, and starts a SearchItemsLoader thread. Helper classes then update this view's items,
 * rows, pageCount and adapter through the static accessors. The refreshing and loadingMore flags
 * tell requestList what kind of request is running.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.RoundImageView;
import com.mivaro.tejia.client2668033.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

import unnamed.ActionItem;
import unnamed.ClassifyPanel;
import unnamed.DensityUtil;
import unnamed.DismissDialogListener5;
import unnamed.DispatchTouchListener;
import unnamed.LoadingDialog;
import unnamed.ProductItem;
import unnamed.SearchBoxTouchListener;
import unnamed.SearchBoxTouchListenerAlt;
import unnamed.SearchEditorActionListener;
import unnamed.SearchItemsLoader;
import unnamed.ShopCategoriesResponse;
import unnamed.ShopHomeItemPair;
import unnamed.ShopHomeListAdapter;
import unnamed.ShopHomeParamsRunnable;
import unnamed.ShopHomeParamsUpdateRunnable;
import unnamed.ShopHomeRefreshRunnable;
import unnamed.ShopHomeReloadRunnable;
import unnamed.ShowKeyboardTask;
import unnamed.ShowSoftInputTimerTask;
import unnamed.XListCallbacks;
import unnamed.ZhuiApi;

public class WeShopShopHomeView extends LinearLayout implements
		View.OnClickListener, XListCallbacks {

    /**
     * Bound to the looper of the constructing thread; it runs the delayed runnables after refresh,
     * load-more and search box widening.
     */
    private Handler handler = new Handler();
	private LoadingDialog loadingDialog;
	private ShopCategoriesResponse homeData;
	/** 七分类 包含一分类的信息 用于显示 */
	private ArrayList categories;
	/** 二分类的信息，用于显示产品 */
	private ArrayList rows = new ArrayList();
	/** 产品信息，用于从网络获取数据后存储到类对象，用于显示产品列表 */
	private ArrayList items = new ArrayList();

	private BaseActivity activity;

	/** 七分类界面 */
	private RelativeLayout addViewContainer;
	/** 七分类 适配器 */
	private ClassifyPanel categoryPanel;
	/** 产品列表界面 */
	private XListView listView;
	/** 产品列表界面的头部 */
	private View headerView;

	private RoundImageView avatarView;
	private TextView titleView;
	private TextView infoView;
	private ImageView headBgImage;
	private TextView classifyView;
	private RelativeLayout searchLayout;
	private EditText searchEditText;
	private ActionItem pageInfo;

	/** 页面上的类别ID（七分类ID） */
	private int categoryId = 0;
	/** 搜索关键词 */
	private String keyword = "";

	/** 页面上的请求页数 */
	private int pageNumber = 1;

	/** 页面上的总页数 */
	private int pageCount = 1;

	/** 是否是在加载更多？ */
	private boolean loadingMore = false;

	/** 是否已提交搜索请求 */
	private boolean searchSubmitted = false;

	/** 屏幕宽度 */
	private int screenWidth;

	/** 搜索框是否打开 */
	private boolean searchOpen = false;

	/** 产品列表ListView的适配器 */
	private ShopHomeListAdapter productAdapter;

	/** 产品列表是否正在刷新中？ */
	private boolean refreshing = false;

	/** 刷新产品列表的时候显示的时间 */
	private String refreshTime;

	public WeShopShopHomeView(Context context) {
		super(context);
		inflate(context, R.layout.shop_home, this);
		// Shown as the refresh time until onLoadFinished first replaces it with the clock time.
		refreshTime = context.getString(R.string.justnow);
	}

	/**
	 * 页面初始化 start.
	 * @param activity - 上下文
	 * @param pageInfo - 页面信息
	 * @param data - 店铺首页数据
	 */
	public final void bind(BaseActivity activity, ActionItem pageInfo,
			ShopCategoriesResponse data) {
		homeData = data;
		// 一分类的页面数据
		categories = data.categories;

		this.pageInfo = pageInfo;
		this.activity = activity;
		// Cached from the activity; the search box grows to two thirds of it, and the background
		// image is requested at this width.
		screenWidth = activity.screenWidth;
		loadingDialog = LoadingDialog.showLoading(this.activity);
		addViewContainer = (RelativeLayout) findViewById(R.id.addview); // 七分类
		//下拉列表view
		categoryPanel = new ClassifyPanel(this, this.activity); 
		listView = (XListView) findViewById(R.id.listview); // 产品列表界面
		// Inflated with a null parent, so no container supplies layout parameters for the header's
		// root.
		headerView = this.activity.getLayoutInflater().inflate(
				R.layout.shop_home_head, null); // 产品列表头布局
		// Headers should be added before the list gets its adapter, since older Android versions
		// reject addHeaderView after setAdapter.
		listView.addHeaderView(headerView); // 向产品列表控件填充头部view
		avatarView = (RoundImageView) findViewById(R.id.avatar);
		titleView = (TextView) findViewById(R.id.title);
		infoView = (TextView) findViewById(R.id.info);
		classifyView = (TextView) findViewById(R.id.classify);
		searchLayout = (RelativeLayout) findViewById(R.id.search);
		searchEditText = (EditText) findViewById(R.id.search_et);
		headBgImage = (ImageView) findViewById(R.id.head_bg);
		classifyView.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		findViewById(R.id.search_iv).setOnClickListener(this);
		categoryPanel.populate(this.activity,
				categories);
		addViewContainer.addView(categoryPanel);
		listView.setXListViewListener(this); // 设置产品列表接口回调
		listView.setPullLoadEnable(true);
		listView.setRefreshTime(refreshTime);
		// Kept non-focusable so touching the box does not bring up the keyboard until a click has
		// opened it.
		searchEditText.setFocusable(false);
		
		//搜索框回车事件
		searchEditText
				.setOnEditorActionListener(new SearchEditorActionListener(this));

		// 头部数据
		this.activity.tracker.loadImage(
				this.activity,
				ZhuiApi.buildImageUrl(this.activity,
						homeData.shop.shopIcon,
						DensityUtil.dipToPx(this.activity, 70.0F)), avatarView,
				DensityUtil.dipToPx(this.activity, 70.0F),
				DensityUtil.dipToPx(this.activity, 70.0F), null, 0);

		// 如果定制了背景图，使用定制背景图
		if (homeData.shop.bgUrl != null
				&& !homeData.shop.bgUrl.equals("")) {
			// The custom background is requested at full screen width and 95 dp high; without a
			// custom URL, the bundled default image is used.
			this.activity.tracker.loadImage(this.activity, ZhuiApi
					.buildImageUrl(this.activity,
                            homeData.shop.bgUrl, screenWidth),
					headBgImage, screenWidth,
					DensityUtil.dipToPx(this.activity, 95.0F), null, 0);
		} else {
			headBgImage.setImageResource(R.drawable.default_bg_icon);
		}

		titleView.setText(homeData.shop.shopName);
		if (homeData.shop.info != null
				&& !homeData.shop.info.equals("")) {
			infoView.setText(homeData.shop.info);
		} else {
			// INVISIBLE rather than GONE keeps the text's space, so the header layout does not
			// shift.
			infoView.setVisibility(View.INVISIBLE);
		}

		this.activity.menuButton.setOnTouchListener(new SearchBoxTouchListener(this));

		this.activity.listHeader.setOnTouchListener(new SearchBoxTouchListenerAlt(this));

		this.activity.mainView.setOndispatchTouchEvent(new DispatchTouchListener(this));

		// First load uses the categoryId field's initial value 0 and an empty keyword. Because
		// loadingMore and refreshing are both false, the loading dialog is shown and pageNumber
		// stays 1.
		requestList(categoryId, "", "");
		// 设定标题头和哪个主页面对应
		this.activity.setTitleAndAdapter(homeData.title, null);
	}

	/**
	 * Called by the list view when it is pulled down to refresh.
	 */
	@Override
	public final void onRefresh() {
		// 设置刷新标识
		refreshing = true;
		// 清理全局变量
		items.clear();
		// Clear search keyword, but do not collapse search box
		searchEditText.setText("");
		
		// Starts again from the first page. Because refreshing is true, requestList skips the
		// loading dialog. The keyword field, not the now-cleared box text, is sent with the
		// request, and ShopHomeRefreshRunnable is posted 2000 ms later regardless of when loading
		// ends.
		pageNumber = 1;
		// 重新执行该方法
		requestList(categoryId, "", keyword);
		// 两秒后执行
		handler.postDelayed(new ShopHomeRefreshRunnable(
						this), 2000);
	}

	/**
	 * Called by the list view when it is pulled up to load the following page
	 * of data.
	 */
	@Override
	public final void onLoadMore() {
		// 还有下一页时加载
		if (pageNumber < pageCount) {
			// loadingMore makes requestList advance pageNumber first: with pageNumber 1 and
			// pageCount 3, the request is for page 2. Once pageNumber reaches pageCount, no
			// request is made.
			loadingMore = true;
			requestList(categoryId, "", keyword);
		}
		// Posted 2000 ms after the pull, even when there is no further page.
		handler.postDelayed(new ShopHomeReloadRunnable(
						this), 2000);
	}

	/**
	 * 在后台线程中请求产品列表。
	 * @param categoryId 类别ID
	 * @param ymd 日期
	 * @param keyword 搜索关键词
	 */
	public final void requestList(final long categoryId, String ymd,
			final String keyword) {

		// The page is advanced here rather than in onLoadMore, so every request made while
		// loadingMore is still true moves one page further until clearLoadingMore resets the flag.
		if (loadingMore) {
			this.pageNumber = this.pageNumber + 1;
		}

		// 显示菊花子
		if (!refreshing) {
			// Skipped during pull-to-refresh, when refreshing is true.
			loadingDialog.show();
			refreshing = false;
		}

		// 请求并执行方法
		new Thread(new SearchItemsLoader(
						this, categoryId, ymd, keyword)).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.classify:
			
			// Shows the category panel built in bind.
			this.categoryPanel.showPanel();
			
			break;
		case R.id.search:
			searchOpen = true;
			
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchEditText
					.getLayoutParams();
			
			int width = layoutParams.width;
			// Walks the width from its current value up to two thirds of the screen, for example
			// up to 719 on a 1080-pixel-wide screen. Each step posts an update carrying the same
			// shared params object, and every update is due 100 ms later.
			for (int i = width; i < screenWidth * 2 / 3; i++) {
				layoutParams.width = i;
				handler.postDelayed(new ShopHomeParamsUpdateRunnable(this,
						layoutParams), 100);
			}
			searchEditText.setFocusable(true);
			searchEditText.setFocusableInTouchMode(true);
			searchEditText.requestFocus();
			// ShowSoftInputTimerTask runs on the Timer's own background thread 500 ms after the
			// focus request.
			Timer timer = new Timer();
			timer.schedule(new ShowSoftInputTimerTask(
							this), 500);
			break;
		case R.id.search_iv:
			// The search icon opens the box on the first tap; a tap while the box is open submits
			// the search across category 0.
			if (!searchOpen) {
				searchOpen = true;
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) searchEditText
						.getLayoutParams();
				int pwidth = param.width;
				for (int i = pwidth; i < screenWidth * 2 / 3; i++) {
					param.width = i;
					handler.postDelayed(new ShopHomeParamsRunnable(this, param), 100);
				}
				searchEditText.setFocusable(true);
				searchEditText.setFocusableInTouchMode(true);
				searchEditText.requestFocus();
				Timer t = new Timer();
				t.schedule(new ShowKeyboardTask(
								this), 500);
			} else {
                searchSubmitted = true;
                InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                // 隐藏软键盘的处理
                imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                // 设定搜索的categoryId和搜索字符串
                categoryId = 0;
                // The keyword is taken from the box text before the request is started.
                if (!searchEditText.getText().equals("")) {
                    keyword = searchEditText.getText().toString();
                } else {
                    keyword = "";
                }
                // 显示请求结果。
                requestList(categoryId, "", keyword);

                // 初始化各个变量

                keyword = "";
                // After the request has started, the keyword field is cleared and the box is
                // collapsed back to WRAP_CONTENT, emptied and made non-focusable again.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchEditText
                        .getLayoutParams();
                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                searchEditText.setText("");
                searchEditText.setLayoutParams(params);
                searchEditText.setFocusable(false);
                searchOpen = false;

                // The keyboard is hidden a second time, this time using the search box's own
                // window token.
                imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
			break;
		}
	}

	/**
	 * The setters in this class return the value they store, so callers can use the assignment
	 * inside an expression.
	 */
	public static int setCategory(WeShopShopHomeView view, int categoryId) {
		view.categoryId = categoryId;
		return categoryId;
	}

	public static String setKeyword(WeShopShopHomeView view, String keyword) {
		view.keyword = keyword;
		return keyword;
	}

	public static ArrayList setRows(WeShopShopHomeView view, ArrayList rows) {
		view.rows = rows;
		return rows;
	}

	public static ShopHomeListAdapter setProductAdapter(WeShopShopHomeView view, ShopHomeListAdapter adapter) {
		view.productAdapter = adapter;
		return adapter;
	}

	/** 结束刷新与加载更多，并更新刷新时间 */
	public static void onLoadFinished(WeShopShopHomeView view) {
		// Ends both the refresh and the load-more indicators, whichever is active, then stamps the
		// current time.
		view.listView.stopRefresh();
		view.listView.stopLoadMore();
		// The pattern pads the time with spaces, giving for example "   14:05:09     ", which the
		// list shows as its refresh time.
		view.refreshTime = new SimpleDateFormat("   HH:mm:ss     ").format(new Date(System.currentTimeMillis()));
		view.listView.setRefreshTime(view.refreshTime);
	}

	/** 显示提示对话框 */
	public static void showErrorDialog(WeShopShopHomeView view, Context context, String message) {
		// The dialog has a single neutral close button, whose listener is given this view.
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissDialogListener5(view)).show();
	}

	public static boolean setSearchSubmitted(WeShopShopHomeView view, boolean submitted) {
		view.searchSubmitted = submitted;
		return submitted;
	}

	public static int setPageNumber(WeShopShopHomeView view, int pageNumber) {
		view.pageNumber = pageNumber;
		return pageNumber;
	}

	public static BaseActivity getActivity(WeShopShopHomeView view) {
		return view.activity;
	}

	/** 将产品列表按每行2个组合成行数据 */
	public static ArrayList buildRows(WeShopShopHomeView view, ArrayList list) {
		ArrayList pairs = new ArrayList();
		if (list != null && list.size() > 0) {
			// Pairs products two per row. Four items give rows (0,1) and (2,3). Five items give
			// rowCount 5/2+1 = 3, with rows (0,1), (2,3) and (4,null). A null or empty list gives
			// an empty result.
			if (list.size() % 2 == 0) {
				int rowCount = list.size() / 2;
				for (int row = 0; row < rowCount; row++) {
					ProductItem first = (ProductItem) list.get(row * 2);
					ProductItem second = (ProductItem) list.get(row * 2 + 1);
					ShopHomeItemPair pair = new ShopHomeItemPair(view);
					pair.left = first;
					pair.right = second;
					pairs.add(pair);
				}
			} else {
				int rowCount = list.size() / 2 + 1;
				for (int row = 0; row < rowCount; row++) {
					ProductItem first = (ProductItem) list.get(row * 2);
					// Only the last row of an odd-sized list has an empty right side; every other
					// row reads index row*2+1.
					ProductItem second = row != rowCount - 1 ? (ProductItem) list.get(row * 2 + 1) : null;
					ShopHomeItemPair pair = new ShopHomeItemPair(view);
					pair.left = first;
					pair.right = second;
					pairs.add(pair);
				}
			}
		}
		return pairs;
	}

	/**
	 * Always stores and returns false; the value argument is not read.
	 */
	public static boolean clearSearchOpen(WeShopShopHomeView view, boolean value) {
		view.searchOpen = false;
		return false;
	}

	public static int setPageCount(WeShopShopHomeView view, int pageCount) {
		view.pageCount = pageCount;
		return pageCount;
	}

	public static EditText getSearchEditText(WeShopShopHomeView view) {
		return view.searchEditText;
	}

	/**
	 * Always stores and returns false; the value argument is not read.
	 */
	public static boolean clearLoadingMore(WeShopShopHomeView view, boolean value) {
		view.loadingMore = false;
		return false;
	}

	public static int getCategoryId(WeShopShopHomeView view) {
		return view.categoryId;
	}

	public static String getKeyword(WeShopShopHomeView view) {
		return view.keyword;
	}

	public static ClassifyPanel getCategoryPanel(WeShopShopHomeView view) {
		return view.categoryPanel;
	}

	public static ActionItem getPageInfo(WeShopShopHomeView view) {
		return view.pageInfo;
	}

	public static int getPageNumber(WeShopShopHomeView view) {
		return view.pageNumber;
	}

	public static ArrayList getItems(WeShopShopHomeView view) {
		return view.items;
	}

	public static boolean isLoadingMore(WeShopShopHomeView view) {
		return view.loadingMore;
	}

	public static int getPageCount(WeShopShopHomeView view) {
		return view.pageCount;
	}

	public static XListView getListView(WeShopShopHomeView view) {
		return view.listView;
	}

	public static LoadingDialog getLoadingDialog(WeShopShopHomeView view) {
		return view.loadingDialog;
	}

	public static ShopHomeListAdapter getProductAdapter(WeShopShopHomeView view) {
		return view.productAdapter;
	}

	public static ArrayList getRows(WeShopShopHomeView view) {
		return view.rows;
	}

	public static boolean isSearchSubmitted(WeShopShopHomeView view) {
		return view.searchSubmitted;
	}

	public static Handler getHandler(WeShopShopHomeView view) {
		return view.handler;
	}

	public static int getScreenWidth(WeShopShopHomeView view) {
		return view.screenWidth;
	}

}
