/*
 * Shows a user's personal center: a header with avatar, name, following and follower counts and a
 * follow button, above one XListView that four tabs share. Each tab keeps its own item list,
 * adapter, latest result and page counters, and a tab click swaps the list's adapter and slides
 * the tab indicator. bind must run once after construction: it looks up the views, fills the
 * header from the result's user, shows the passed items two per row, then starts a load for tab 1.
 * Loads run on new threads with runnables from other classes. Those runnables, and the delayed
 * tasks posted to the handler, read and write this view's private state through the static get/set
 * pairs near the end.
 */
package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyScrollViewTo;
import com.mivaro.tejia.client2668033.component.RoundImageView;
import com.mivaro.tejia.client2668033.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.MessageHistoryTask;
import unnamed.ProductItem;
import unnamed.ProductAdapter;
import unnamed.ShopHomeItemPair;
import unnamed.ProductRowAdapter;
import unnamed.TimelineResult;
import unnamed.UserProfile;
import unnamed.LoadingDialog;
import unnamed.XListCallbacks;
import unnamed.InitPersonalCenterTask;
import unnamed.CheckFollowStatusTask;
import unnamed.HideViewRunnable2;
import unnamed.ReloadPersonalCenterTask;
import unnamed.LoadFollowersTask;
import unnamed.PersonalCenterLoader;
import unnamed.ShopTabLoader;
import unnamed.ShareTabLoader;
import unnamed.CoverTouchListener;
import unnamed.ActivityCallback;
import unnamed.UnfollowTask;
import unnamed.ZhuiApi;

public class WeShopPersonalCenterView extends LinearLayout implements
		OnClickListener, XListCallbacks {

	/**
	 * 当前显示tab项
	 */
	private int currentTab = 1;

	/**
	 * Set in bind; supplies screen width, resources, the image loader and the title and
	 * result-listener hooks.
	 */
	private BaseActivity activity;

	/**
	 * 屏幕宽度
	 */
	private int screenWidth;

	/**
	 * Created with the view, so delayed tasks posted here run on the thread that built it.
	 */
	private Handler handler = new Handler();

	/**
	 * Text shown as the list's refresh time until updateRefreshTime replaces it with a formatted
	 * timestamp.
	 */
	private String refreshTime = "刚刚";
	/**
	 * 个人中心信息
	 */
	private UserProfile userInfo;

	/**
	 * Kept from bind only so loaders can read it through getRequestParams.
	 */
	private ActionItem requestParams;

	private TextView followText;
	private ImageView followIcon;
	/**
	 * Tab indicator, a quarter of the screen wide, moved sideways by a translate animation on each
	 * tab click.
	 */
	private View hintView;

	/**
	 * Moved up or down by shiftCoverImage, which changes its top margin.
	 */
	private ImageView coverImage = null;
	/**
	 * 他的店的页数
	 */
	private int shopPage = 1;
	/**
	 * 他的店的总页数
	 */
	private int shopTotalPages = 1;
	/**
	 * 他喜欢的页数
	 */
	private int likePage = 1;
	/**
	 * 他喜欢的总页数
	 */
	private int likeTotalPages = 1;
	/**
	 * 他晒的页数
	 */
	private int sharePage = 1;
	/**
	 * 他晒的总页数
	 */
	private int shareTotalPages = 1;
	/**
	 * 他的评论的页数
	 */
	private int commentPage = 1;
	/**
	 * 他的评论的总页数
	 */
	private int commentTotalPages = 1;

	/**
	 * Exposed through getScrollView; bind attaches a CoverTouchListener to it.
	 */
	private MyScrollViewTo scrollView;
	/**
	 * The one list shared by every tab; onClick swaps its adapter and sets isLastPage when the
	 * tab's current page equals its page count.
	 */
	private XListView productListView;

	/**
	 * Created in bind only when the first result has items; otherwise it stays null until
	 * setShopAdapter is called.
	 */
	private ProductAdapter shopAdapter;
	/**
	 * Null until a loader calls setLikeAdapter; onClick treats a null adapter with no items as
	 * "not loaded yet" and starts a load.
	 */
	private ProductAdapter likeAdapter;
	private ProductRowAdapter shareAdapter;
	private ProductRowAdapter commentAdapter;

	/**
	 * Latest result for each tab; onClick copies its pageInfo into that tab's page counters.
	 */
	private TimelineResult shopResult;
	private TimelineResult likeResult;
	private TimelineResult shareResult;
	private TimelineResult commentResult;

	/**
	 * Assigned only in updateRefreshTime.
	 */
	private SimpleDateFormat dateFormat;
	private Date refreshDate;
	/**
	 * Obtained in bind; each load method shows it unless loading is true.
	 */
	private LoadingDialog loadingDialog;

	/**
	 * True while a refresh or reload is running, so load methods skip the dialog; clearLoading
	 * sets it back to false.
	 */
	private boolean loading = false;
	/**
	 * Read and written only through isRefreshing and setRefreshing.
	 */
	private boolean refreshing = false;
	/**
	 * The indicator's current x translation: 0, w/4, w/2 or 3w/4 for tabs 1 to 4, where w is the
	 * screen width. It is also the start point of the next tab animation.
	 */
	private float tabOffset = 0;

	/**
	 * 头像
	 */
	private RoundImageView avatar;
	/**
	 * 昵称
	 */
	private TextView nickNameView;
	/**
	 * 关注
	 */
	private TextView concernCountView;
	/**
	 * 粉丝
	 */
	private TextView fansCountView;

	private RelativeLayout shopLayout;
	private RelativeLayout likeLayout;
	private RelativeLayout shareProductLayout;
	private RelativeLayout commentLayout;
	private LinearLayout followLayout;
	/**
	 * Shown instead of the list when the selected tab has no items.
	 */
	private LinearLayout emptyLayout;
	private LinearLayout leaveMsgLayout;
	private ProgressBar progressBar;
	/**
	 * 他的店
	 */
	private ArrayList shopItems = new ArrayList();
	/**
	 * 他喜欢
	 */
	private ArrayList likeItems = new ArrayList();
	/**
	 * 他晒的
	 */
	private ArrayList shareItems = new ArrayList();
	/**
	 * 他的评论
	 */
	private ArrayList commentItems = new ArrayList();
	/**
	 * 商品的行
	 */
	private ArrayList shopRows = new ArrayList();
	/**
	 * Read and written only through getSpareItems and setSpareItems.
	 */
	private ArrayList spareItems = new ArrayList();
	/**
	 * 加关注时的旋转动画
	 */
	private AnimationSet animationSet;

	/**
	 * Inflates the layout into this view; the child lookups happen later, in bind.
	 */
	public WeShopPersonalCenterView(Context context) {
		super(context);
		inflate(context, R.layout.personal_center, this);
	}

	/**
	 * Precondition: results.user and results.items are non-null, and results.pageInfo is non-null
	 * when items is not empty. The items list is held by reference, not copied.
	 */
	public final void bind(BaseActivity activity, ActionItem params,
			TimelineResult results) {
		shopResult = results;
		shopItems = shopResult.items;
		this.activity = activity;
		userInfo = results.user;
		this.requestParams = params;
		screenWidth = activity.screenWidth;
		scrollView = (MyScrollViewTo) findViewById(R.id.scrollview);
		loadingDialog = LoadingDialog.showLoading(this.activity);
		productListView = (XListView) findViewById(R.id.product_listview);
		// Load-more is enabled here and the list's own pull-to-refresh is off.
		productListView.setPullLoadEnable(true);
		productListView.setPullRefreshEnable(false);
		productListView.setXListViewListener(this);
		productListView.setRefreshTime(refreshTime);
		progressBar = (ProgressBar) findViewById(R.id.ProgressBar);
		coverImage = (ImageView) findViewById(R.id.imageview);
		nickNameView = (TextView) findViewById(R.id.nickName);
		avatar = (RoundImageView) findViewById(R.id.avatar);
		concernCountView = (TextView) findViewById(R.id.concern_count);
		fansCountView = (TextView) findViewById(R.id.fans_count);
		leaveMsgLayout = (LinearLayout) findViewById(R.id.leave_msg_layout);
		followLayout = (LinearLayout) findViewById(R.id.follow_layout);
		followText = (TextView) findViewById(R.id.follow_tv);
		followIcon = (ImageView) findViewById(R.id.follow_iv);
		hintView = findViewById(R.id.hint_view);
		shopLayout = (RelativeLayout) findViewById(R.id.shop_layout);
		likeLayout = (RelativeLayout) findViewById(R.id.like_layout);
		shareProductLayout = (RelativeLayout) findViewById(R.id.share_product_layout);
		commentLayout = (RelativeLayout) findViewById(R.id.comment_layout);
		emptyLayout = (LinearLayout) findViewById(R.id.isEmpty);
		leaveMsgLayout = (LinearLayout) findViewById(R.id.leave_msg_layout);
		shopLayout.setOnClickListener(this);
		likeLayout.setOnClickListener(this);
		shareProductLayout.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		followLayout.setOnClickListener(this);
		leaveMsgLayout.setOnClickListener(this);

		// 是否加载关注按钮
		if (MyApplication.followEnabled) {
			followLayout.setVisibility(View.VISIBLE);
		} else {
			followLayout.setVisibility(View.GONE);
		}
		// The follow icon turns 0 to 45 degrees about its centre over 500 ms, and fillAfter keeps
		// it turned; this marks the already-following state.
		animationSet = new AnimationSet(true);
		RotateAnimation rotate = new RotateAnimation(0, 45,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		rotate.setDuration(500);
		animationSet.addAnimation(rotate);
		animationSet.setFillAfter(true);
		RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) hintView
				.getLayoutParams();
		// One tab per quarter of the screen: on a 1080 px screen the indicator is 270 px wide.
		ll.width = screenWidth / 4;
		hintView.setLayoutParams(ll);
		// When following, the button shows the remove-follow text with the icon turned; otherwise
		// it shows the following string with "TA" appended.
		if (userInfo.isFollowing) {
			followText.setText(this.activity.getResources().getString(
					R.string.shopremovefollow));
			followIcon.startAnimation(animationSet);
		} else {
			followText.setText(this.activity.getResources().getString(
					R.string.following)
					+ "TA");
		}
		// An empty or null name keeps the layout's default text.
		if (userInfo.name != null && !userInfo.name.equals("")) {
			nickNameView.setText(userInfo.name);
		}
		concernCountView.setText(this.activity.getResources().getString(
				R.string.following)
				+ " " + userInfo.following);
		fansCountView.setText(this.activity.getResources().getString(
				R.string.followers)
				+ " " + userInfo.followers);
		// The avatar is requested and drawn at 70 dp square, converted to pixels by dipToPx.
		if (userInfo.avatarUrl != null && !userInfo.avatarUrl.equals("")) {
			this.activity.tracker.loadImage(
					this.activity,
					ZhuiApi.buildImageUrl(this.activity, userInfo.avatarUrl,
							DensityUtil.dipToPx(this.activity, 70.0F)), avatar,
					DensityUtil.dipToPx(this.activity, 70.0F),
					DensityUtil.dipToPx(this.activity, 70.0F), null, 0);
		}

		// 加载商品数据
		if (shopItems.size() > 0) {
			// Items become two-column rows. The list is marked as on its last page when, for
			// example, the result reports page 3 of 3.
			shopRows = buildRows(shopItems);
			shopAdapter = new ProductAdapter(this, this.activity, shopRows);
			productListView.setAdapter(shopAdapter);
			shopPage = shopResult.pageInfo.currentPage;
			shopTotalPages = shopResult.pageInfo.pageCount;
			if (shopPage == shopTotalPages) {
				productListView.isLastPage = true;
			} else {
				productListView.isLastPage = false;
			}

		}

		scrollView.smoothScrollTo(0, 20);
		scrollView.setOnTouchListener(new CoverTouchListener(this));

		this.activity.setActivityResultListener(new ActivityCallback(this));
		this.activity.setTitleAndAdapter(results.title, null);
		// Starts the tab 1 load right away, while the list still shows the shop rows built above.
		loadLike();

	}

	/**
	 * Sets loading first so the dialog stays hidden, resets the current tab to page 1 and reloads
	 * it. InitPersonalCenterTask is posted to run 2 s later.
	 */
	@Override
	public final void onRefresh() {
		loading = true;

		switch (currentTab) {
		case 1: {
			// 他喜欢
			likePage = 1;
			loadLike();
			break;
		}
		case 2: {
			// 他的店
			shopPage = 1;
			loadShop();
			break;
		}
		case 3: {
			sharePage = 1;
			loadShare();
			break;
		}
		case 4: {
			commentPage = 1;
			loadComment();
			break;
		}
		}
		this.handler.postDelayed(new InitPersonalCenterTask(this), 2000L);
	}

	/**
	 * Advances only while the page is below the total. For example, at like page 2 of 3 it loads
	 * page 3; at 3 of 3 it loads nothing, but the delayed task is still posted. loading is not
	 * set, so each load here shows the dialog.
	 */
	@Override
	public final void onLoadMore() {

		switch (currentTab) {
		case 1: {
			// 他喜欢
			if (likePage < likeTotalPages) {
				likePage = likePage + 1;
				loadLike();
			}
			break;
		}
		case 2: {
			// 他的店
			if (shopPage < shopTotalPages) {
				shopPage = shopPage + 1;
				loadShop();
			}
			break;
		}
		case 3: {
			if (sharePage < shareTotalPages) {
				sharePage = sharePage + 1;
				loadShare();
			}
			break;
		}
		case 4: {
			if (commentPage < commentTotalPages) {
				commentPage = commentPage + 1;
				loadComment();
			}
			break;
		}
		}
		handler.postDelayed(new ReloadPersonalCenterTask(this), 2000L);
	}

	/**
	 * Shows the dialog unless a refresh is running, then runs LoadFollowersTask on a new thread;
	 * the task reads this view through the static accessors.
	 */
	private void loadShare() {
		if (!loading) {
			loadingDialog.show();
		}
		new Thread(new LoadFollowersTask(this)).start();
	}

	/**
	 * Same pattern as the other load methods, running PersonalCenterLoader on a new thread.
	 */
	private void loadComment() {
		if (!loading) {
			this.loadingDialog.show();
		}
		new Thread(new PersonalCenterLoader(this)).start();
	}

	/**
	 * 加载用户中心他喜欢的数据
	 */
	private void loadLike() {
		if (!loading) {
			this.loadingDialog.show();
		}
		new Thread(new ShopTabLoader(this)).start();
	}

	/**
	 * 加载用户中心他的店中的数据
	 */
	private void loadShop() {
		if (!loading) {
			this.loadingDialog.show();
		}
		new Thread(new ShareTabLoader(this)).start();
	}

	/**
	 * Pairs items into two-column rows. An even count gives size/2 full rows. An odd count adds
	 * one more row whose right side is null: 5 items give (0,1), (2,3), (4,null). A null or empty
	 * list gives an empty list, and every element must be a ProductItem.
	 */
	private ArrayList buildRows(ArrayList items) {
		ArrayList rows = new ArrayList();
		if (items != null && items.size() > 0) {
			if (items.size() % 2 == 0) {
				int rowCount = items.size() / 2;
				for (int i = 0; i < rowCount; i++) {
					ProductItem leftItem = (ProductItem) items.get(i * 2);
					ProductItem rightItem = (ProductItem) items.get(i * 2 + 1);
					ShopHomeItemPair row = new ShopHomeItemPair(this);
					row.left = leftItem;
					row.right = rightItem;
					rows.add(row);
				}
			} else {
				int rowCount = items.size() / 2 + 1;
				for (int i = 0; i < rowCount; i++) {
					ProductItem leftItem = (ProductItem) items.get(i * 2);
					ProductItem rightItem = null;
					if (i != rowCount - 1) {
						rightItem = (ProductItem) items.get(i * 2 + 1);
					}
					ShopHomeItemPair row = new ShopHomeItemPair(this);
					row.left = leftItem;
					row.right = rightItem;
					rows.add(row);
				}
			}
		}
		return rows;
	}

	@Override
	public void onClick(View v) {
		// A fresh AnimationSet is built on each click; offsetX is one tab width.
		AnimationSet as = new AnimationSet(true);
		float offsetX = screenWidth / 4.0F;
		switch (v.getId()) {
		case R.id.leave_msg_layout: {

			// Opens the message history for this user by passing action type 240 and the "&toUID="
			// parameter to a MessageHistoryTask.
			ActionItem params = new ActionItem();
			params.actionType = 240;
			params.actionParam = "&toUID=" + userInfo.uid;
			MessageHistoryTask task = new MessageHistoryTask(this.activity,
					params, 0, null, null, null);
			task.execute(new Object[0]);
			break;
		}
		case R.id.like_layout: {
			currentTab = 1;
			// Slides the indicator from where it stopped to this tab's slot in 100 ms; fillAfter
			// holds it there, and tabOffset records the new start point.
			TranslateAnimation translate = new TranslateAnimation(tabOffset,
					0.0F, 0.0F, 0.0F);
			as.addAnimation(translate);
			as.setFillBefore(false);
			as.setFillAfter(true);
			as.setDuration(100L);
			hintView.startAnimation(as);
			tabOffset = 0.0F;
			if (likeItems.size() != 0) {
				productListView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				productListView.setVisibility(View.GONE);
			}

			// With no adapter and no items the tab has never loaded: it starts a load and hides
			// the empty view until results arrive. Otherwise it shows the existing adapter.
			if (likeAdapter == null && likeItems.size() == 0) {
				loadLike();
				emptyLayout.setVisibility(View.GONE);
			} else {
				productListView.setAdapter(likeAdapter);
				if (likePage == likeTotalPages) {
					productListView.isLastPage = true;
				} else {
					productListView.isLastPage = false;
				}
			}
			// These counters drive the next load-more; the last-page flag above was computed from
			// the values held before this copy.
			if (likeResult != null && likeResult.pageInfo != null) {
				likePage = likeResult.pageInfo.currentPage;
				likeTotalPages = likeResult.pageInfo.pageCount;
			}
			break;
		}

		case R.id.shop_layout: {
			currentTab = 2;
			TranslateAnimation translate = new TranslateAnimation(tabOffset,
					offsetX, 0.0F, 0.0F);
			as.addAnimation(translate);
			as.setFillBefore(false);
			as.setFillAfter(true);
			as.setDuration(100L);
			hintView.startAnimation(as);
			tabOffset = (offsetX);

			// Unlike the other tabs, the counters are refreshed before the last-page flag is
			// computed, and an empty shop tab shows the empty view without starting a load.
			if (shopResult != null && shopResult.pageInfo != null) {
				shopPage = shopResult.pageInfo.currentPage;
				shopTotalPages = shopResult.pageInfo.pageCount;
			}

			if (shopItems.size() > 0) {
				productListView.setAdapter(shopAdapter);
				if (shopPage == shopTotalPages) {
					productListView.isLastPage = true;
				} else {
					productListView.isLastPage = false;
				}
				productListView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				productListView.setVisibility(View.GONE);
			}
			break;

		}

		case R.id.share_product_layout: {
			currentTab = 3;
			TranslateAnimation translate = new TranslateAnimation(tabOffset,
					offsetX * 2, 0.0F, 0.0F);
			as.addAnimation(translate);
			as.setFillBefore(false);
			as.setFillAfter(true);
			as.setDuration(100L);
			hintView.startAnimation(as);
			tabOffset = (offsetX * 2);
			if (shareItems.size() != 0) {
				emptyLayout.setVisibility(View.GONE);
				productListView.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				productListView.setVisibility(View.GONE);
			}
			// A first visit with nothing loaded starts loadShare; later visits reuse shareAdapter.
			if (shareAdapter == null && shareItems.size() == 0) {
				loadShare();
				emptyLayout.setVisibility(View.GONE);
			} else {
				productListView.setAdapter(shareAdapter);
				if (sharePage == shareTotalPages) {
					productListView.isLastPage = true;
				} else {
					productListView.isLastPage = false;
				}
			}
			if (shareResult != null && shareResult.pageInfo != null) {
				sharePage = shareResult.pageInfo.currentPage;
				shareTotalPages = shareResult.pageInfo.pageCount;
			}
			break;
		}
		case R.id.comment_layout: {
			currentTab = 4;
			TranslateAnimation translate = new TranslateAnimation(tabOffset,
					offsetX * 3, 0.0F, 0.0F);
			as.addAnimation(translate);
			as.setFillBefore(false);
			as.setFillAfter(true);
			as.setDuration(100L);
			hintView.startAnimation(as);
			tabOffset = (offsetX * 3);
			if (commentItems.size() != 0) {
				productListView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				productListView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			// A first visit with nothing loaded starts loadComment; later visits reuse
			// commentAdapter.
			if (commentAdapter == null && commentItems.size() == 0) {
				loadComment();
				emptyLayout.setVisibility(View.GONE);
			} else {
				productListView.setAdapter(commentAdapter);
				if (commentPage == commentTotalPages) {
					productListView.isLastPage = true;
				} else {
					productListView.isLastPage = false;
				}
			}
			if (commentResult != null && commentResult.pageInfo != null) {
				commentPage = commentResult.pageInfo.currentPage;
				commentTotalPages = commentResult.pageInfo.pageCount;
			}
			break;
		}
		case R.id.follow_layout:
			// When following, the icon turns back from -45 to 0 degrees and UnfollowTask runs on a
			// new thread. Otherwise the icon turns to 45 degrees and CheckFollowStatusTask runs.
			// The follow state itself is not changed here.
			if (userInfo.isFollowing) {
				RotateAnimation rotate1 = new RotateAnimation(-45, 0,
						Animation.RELATIVE_TO_SELF, 0.5F,
						Animation.RELATIVE_TO_SELF, 0.5F);
				rotate1.setDuration(200);
				rotate1.setFillAfter(true);
				followIcon.startAnimation(rotate1);
				// 取关TA 旋转动画
				new Thread(new UnfollowTask(this)).start();
			} else {
				RotateAnimation rotate = new RotateAnimation(0, 45,
						Animation.RELATIVE_TO_SELF, 0.5F,
						Animation.RELATIVE_TO_SELF, 0.5F);
				rotate.setDuration(200);
				rotate.setFillAfter(true);
				followIcon.startAnimation(rotate);
				new Thread(new CheckFollowStatusTask(this)).start();
			}
			break;
		}
	}

	/**
	 * Static accessors let the runnables and listeners in other classes reach this view's private
	 * fields. Each setter returns the value it assigned.
	 */
	public static ImageView getCoverImage(WeShopPersonalCenterView view) {
		return view.coverImage;
	}

	public static LinearLayout getEmptyLayout(WeShopPersonalCenterView view) {
		return view.emptyLayout;
	}

	public static ProgressBar getProgressBar(WeShopPersonalCenterView view) {
		return view.progressBar;
	}

	public static Handler getHandler(WeShopPersonalCenterView view) {
		return view.handler;
	}

	public static int getCommentPage(WeShopPersonalCenterView view) {
		return view.commentPage;
	}

	/**
	 * Ignores the value argument: it always clears loading and returns false.
	 */
	public static boolean clearLoading(WeShopPersonalCenterView view,
			boolean value) {
		view.loading = false;
		return false;
	}

	public static int getCommentTotalPages(WeShopPersonalCenterView view) {
		return view.commentTotalPages;
	}

	public static ArrayList getCommentItems(WeShopPersonalCenterView view) {
		return view.commentItems;
	}

	public static ProductRowAdapter getCommentAdapter(WeShopPersonalCenterView view) {
		return view.commentAdapter;
	}

	public static int getLikePage(WeShopPersonalCenterView view) {
		return view.likePage;
	}

	public static int getLikeTotalPages(WeShopPersonalCenterView view) {
		return view.likeTotalPages;
	}

	public static ArrayList getLikeItems(WeShopPersonalCenterView view) {
		return view.likeItems;
	}

	public static ProductAdapter getLikeAdapter(WeShopPersonalCenterView view) {
		return view.likeAdapter;
	}

	public static ArrayList getSpareItems(WeShopPersonalCenterView view) {
		return view.spareItems;
	}

	public static int getSharePage(WeShopPersonalCenterView view) {
		return view.sharePage;
	}

	public static int getShareTotalPages(WeShopPersonalCenterView view) {
		return view.shareTotalPages;
	}

	public static ArrayList getShareItems(WeShopPersonalCenterView view) {
		return view.shareItems;
	}

	public static ProductRowAdapter getShareAdapter(WeShopPersonalCenterView view) {
		return view.shareAdapter;
	}

	public static boolean isLoading(WeShopPersonalCenterView view) {
		return view.loading;
	}

	public static int getShopPage(WeShopPersonalCenterView view) {
		return view.shopPage;
	}

	public static int getShopTotalPages(WeShopPersonalCenterView view) {
		return view.shopTotalPages;
	}

	public static ArrayList getShopItems(WeShopPersonalCenterView view) {
		return view.shopItems;
	}

	public static ProductAdapter getShopAdapter(WeShopPersonalCenterView view) {
		return view.shopAdapter;
	}

	public static ProductAdapter setShopAdapter(WeShopPersonalCenterView view, ProductAdapter value) {
		return view.shopAdapter = value;
	}

	public static ArrayList getShopRows(WeShopPersonalCenterView view) {
		return view.shopRows;
	}

	public static ActionItem getRequestParams(WeShopPersonalCenterView view) {
		return view.requestParams;
	}

	public static TextView getFansCountView(WeShopPersonalCenterView view) {
		return view.fansCountView;
	}

	public static TextView getFollowText(WeShopPersonalCenterView view) {
		return view.followText;
	}

	public static AnimationSet getAnimationSet(WeShopPersonalCenterView view) {
		return view.animationSet;
	}

	public static UserProfile getUserInfo(WeShopPersonalCenterView view) {
		return view.userInfo;
	}

	public static ImageView getFollowIcon(WeShopPersonalCenterView view) {
		return view.followIcon;
	}

	public static boolean isRefreshing(WeShopPersonalCenterView view) {
		return view.refreshing;
	}

	public static LoadingDialog getLoadingDialog(WeShopPersonalCenterView view) {
		return view.loadingDialog;
	}

	public static MyScrollViewTo getScrollView(WeShopPersonalCenterView view) {
		return view.scrollView;
	}

	public static XListView getProductListView(WeShopPersonalCenterView view) {
		return view.productListView;
	}

	public static BaseActivity getActivity(WeShopPersonalCenterView view) {
		return view.activity;
	}

	public static int getScreenWidth(WeShopPersonalCenterView view) {
		return view.screenWidth;
	}

	/**
	 * 移动封面图片
	 */
	public static void shiftCoverImage(WeShopPersonalCenterView view, int i) {
		// The cast assumes the cover's parent uses LinearLayout parameters.
		LayoutParams params = (android.widget.LinearLayout.LayoutParams) view.coverImage
				.getLayoutParams();
		int top = params.topMargin;
		// Adds the offset to the top margin: a margin of -100 shifted by 20 becomes -80, and a
		// negative offset moves the cover up.
		top = top + i;
		params.topMargin = top;
		view.coverImage.setLayoutParams(params);
	}

	/**
	 * 更新刷新时间
	 */
	public static void updateRefreshTime(WeShopPersonalCenterView view) {
		// Ends both the refresh and the load-more indicators, then stamps the current local time,
		// formatted with a new formatter on each call.
		view.productListView.stopRefresh();
		view.productListView.stopLoadMore();
		view.dateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ");
		view.refreshDate = new Date(System.currentTimeMillis());
		view.refreshTime = view.dateFormat.format(view.refreshDate);
		view.productListView.setRefreshTime(view.refreshTime);

	}

	public static ArrayList buildRows(WeShopPersonalCenterView view, ArrayList items) {
		// Lets outside classes build rows with the same pairing rule as the list.
		return view.buildRows(items);
	}

	/**
	 * 重新加载
	 */
	public static void reloadCurrentTab(WeShopPersonalCenterView view) {
		// Works like onRefresh, but posts HideViewRunnable2 after 2 s instead.
		view.loading = true;
		switch (view.currentTab) {
		case 1: {
			// 他喜欢
			view.likePage = 1;
			view.loadLike();
			break;
		}
		case 2: {
			// 他的店
			view.shopPage = 1;
			view.loadShop();
			break;
		}
		case 3: {
			view.sharePage = 1;
			view.loadShare();
			break;
		}
		case 4: {
			view.commentPage = 1;
			view.loadComment();
			break;
		}
		}
		view.handler.postDelayed(new HideViewRunnable2(view), 2000L);
	}

	public static int setShopPage(WeShopPersonalCenterView view, int value) {
		return view.shopPage = value;
	}

	public static int setShopTotalPages(WeShopPersonalCenterView view, int value) {
		return view.shopTotalPages = value;
	}

	public static ArrayList setShopItems(WeShopPersonalCenterView view,
			ArrayList value) {
		return view.shopItems = value;
	}

	public static ArrayList setShopRows(WeShopPersonalCenterView view,
			ArrayList value) {
		return view.shopRows = value;
	}

	public static TimelineResult setShopResult(WeShopPersonalCenterView view,
			TimelineResult value) {
		return view.shopResult = value;
	}

	public static int setLikePage(WeShopPersonalCenterView view, int value) {
		return view.likePage = value;
	}

	public static int setLikeTotalPages(WeShopPersonalCenterView view,
			int value) {
		return view.likeTotalPages = value;
	}

	public static ProductAdapter setLikeAdapter(WeShopPersonalCenterView view,
			ProductAdapter value) {
		return view.likeAdapter = value;
	}

	public static TimelineResult setLikeResult(WeShopPersonalCenterView view,
			TimelineResult value) {
		return view.likeResult = value;
	}

	public static ArrayList setSpareItems(WeShopPersonalCenterView view,
			ArrayList value) {
		return view.spareItems = value;
	}

	public static int setSharePage(WeShopPersonalCenterView view, int value) {
		return view.sharePage = value;
	}

	public static int setShareTotalPages(WeShopPersonalCenterView view,
			int value) {
		return view.shareTotalPages = value;
	}

	public static ArrayList setShareItems(WeShopPersonalCenterView view,
			ArrayList value) {
		return view.shareItems = value;
	}

	public static ProductRowAdapter setShareAdapter(
			WeShopPersonalCenterView view, ProductRowAdapter value) {
		return view.shareAdapter = value;
	}

	public static TimelineResult setShareResult(WeShopPersonalCenterView view,
			TimelineResult value) {
		return view.shareResult = value;
	}

	public static int setCommentPage(WeShopPersonalCenterView view, int value) {
		return view.commentPage = value;
	}

	public static int setCommentTotalPages(WeShopPersonalCenterView view,
			int value) {
		return view.commentTotalPages = value;
	}

	public static ArrayList setCommentItems(WeShopPersonalCenterView view,
			ArrayList value) {
		return view.commentItems = value;
	}

	public static ProductRowAdapter setCommentAdapter(
			WeShopPersonalCenterView view, ProductRowAdapter value) {
		return view.commentAdapter = value;
	}

	public static TimelineResult setCommentResult(WeShopPersonalCenterView view,
			TimelineResult value) {
		return view.commentResult = value;
	}

	public static boolean setRefreshing(WeShopPersonalCenterView view,
			boolean value) {
		return view.refreshing = value;
	}

	public static UserProfile setUserInfo(WeShopPersonalCenterView view,
			UserProfile value) {
		return view.userInfo = value;
	}

}
