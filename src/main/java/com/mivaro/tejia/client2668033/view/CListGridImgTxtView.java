package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.GalleryData;
import unnamed.GridDataUpdater;
import unnamed.GridFetchTask;
import unnamed.GridLoadMoreCallback2;
import unnamed.GridRefreshCallback2;
import unnamed.GridScrollListener2;
import unnamed.ItemChoiceListener;
import unnamed.LabelAdapter;
import unnamed.LoadingDialog;
import unnamed.PageInfo;
import unnamed.StatusResult;

/** 图文宫格列表：标签栏、两列图文格（商品/内容项 ItemGroup 或分类图片 FeedItem），滚到底加载下一页 */
public class CListGridImgTxtView extends LinearLayout {
	/**
	 * columnWidth is screenWidth / 2, e.g. 1080 → 540. An odd width such as 721 gives 360, leaving
	 * 1 px unused.
	 */
	private static final int COLUMNS = 2;
	private Handler handler = new Handler();
	private BaseActivity activity;
	private ActionItem request;
	private GalleryData pageData;
	private ArrayList groupItems = new ArrayList();
	private ArrayList feedItems = new ArrayList();
	private ArrayList labels;
	private int selectedLabelIndex;
	private GridView labelView;
	private GridView gridView;
	private TextView emptyView;
	private LoadingDialog progressDialog;
	private Runnable loadTask = new GridFetchTask(this);
	private int columnWidth;
	private int currentPage = 1;
	private int pageCount;
	private int lastVisibleStart;
	private boolean loading;
	private boolean resetList; // 重新从第一页加载：先清空宫格
	private boolean initialLoad = true; // 第一次请求不用缓存

	public CListGridImgTxtView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		labelView = new GridView(context);
		labelView.setVisibility(GONE);
		addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		emptyView = new TextView(context);
		emptyView.setText(R.string.warnstring23);
		emptyView.setGravity(Gravity.CENTER);
		emptyView.setVisibility(GONE);
		addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		gridView = new GridView(context);
		gridView.setNumColumns(COLUMNS);
		// With height 0 and weight 1, the grid fills the space left below the label row and the
		// empty hint.
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public final void bind(BaseActivity activity, ActionItem action, GalleryData data) {
		this.activity = activity;
		this.request = action.copy();
		this.pageData = data;
		this.columnWidth = activity.screenWidth / COLUMNS;
		this.progressDialog = LoadingDialog.showLoading(activity);
		this.labels = data.labels;
		// There is no break, so the last default label wins. With none flagged, the index stays 0.
		for (int i = 0; i < labels.size(); i++)
			if (((ActionItem) labels.get(i)).isDefault)
				selectedLabelIndex = i;
		// Without labels the row stays GONE, and setNumColumns is never given 0.
		if (labels.size() > 0) {
			labelView.setNumColumns(labels.size());
			labelView.setAdapter(new LabelAdapter(this, labels));
			labelView.setVisibility(VISIBLE);
		}
		gridView.setOnScrollListener(new GridScrollListener2(this));
		activity.setResumeListener(new GridLoadMoreCallback2(this));
		activity.setResultListener(new GridRefreshCallback2(this));
		// The first fill is posted, not run inline, so it happens after bind() returns.
		postUpdate(this);
	}

	/** 第一页：记下总页数，没有内容时显示空白提示 */
	public final void showEmptyView(PageInfo pageInfo) {
		pageCount = pageInfo.pageCount;
		// The page counts as empty only when both the groups and the feed items are empty.
		boolean empty = pageData.groups.size() == 0 && pageData.feedItems.size() == 0;
		emptyView.setVisibility(empty ? VISIBLE : GONE);
	}

	/**
	 * Only the page count changes here; the empty hint stays as the first page left it.
	 */
	public static void showPageInfo(CListGridImgTxtView view, PageInfo pageInfo) {
		view.pageCount = pageInfo.pageCount;
	}

	public final void showStatusError(Context context, StatusResult status) {
		// The choices are built by the same helper CListView uses, so the order matches there.
		CharSequence[] choices = CListView.statusChoices(context, status);
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(status.message)
				.setItems(choices, new ItemChoiceListener(this, status, context, choices)).show();
	}

	public static void postUpdate(CListGridImgTxtView view) {
		view.handler.post(new GridDataUpdater(view));
	}

	public static void selectLabel(CListGridImgTxtView view, ActionItem label) {
		view.selectedLabelIndex = view.labels.indexOf(label);
		((BaseAdapter) view.labelView.getAdapter()).notifyDataSetChanged();
		view.request = label.copy();
	}

	/** 从第一页重新加载（换了标签，或打开的页面返回结果 2） */
	public static void reload(CListGridImgTxtView view) {
		// The page, the replace flag and the scroll mark reset before the thread starts. The
		// dialog shows first so the load is never invisible.
		view.currentPage = 1;
		view.resetList = true;
		view.lastVisibleStart = 0;
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}

	public static void nextPage(CListGridImgTxtView view) {
		view.currentPage++;
	}

	public static BaseActivity getActivity(CListGridImgTxtView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CListGridImgTxtView view) {
		return view.request;
	}

	public static GalleryData getPageData(CListGridImgTxtView view) {
		return view.pageData;
	}

	public static void setPageData(CListGridImgTxtView view, GalleryData data) {
		view.pageData = data;
	}

	public static ArrayList getGroupItems(CListGridImgTxtView view) {
		return view.groupItems;
	}

	public static ArrayList getFeedItems(CListGridImgTxtView view) {
		return view.feedItems;
	}

	public static int getSelectedLabelIndex(CListGridImgTxtView view) {
		return view.selectedLabelIndex;
	}

	public static GridView getGridView(CListGridImgTxtView view) {
		return view.gridView;
	}

	public static int getColumnWidth(CListGridImgTxtView view) {
		return view.columnWidth;
	}

	public static LoadingDialog getProgressDialog(CListGridImgTxtView view) {
		return view.progressDialog;
	}

	public static Handler getHandler(CListGridImgTxtView view) {
		return view.handler;
	}

	public static Runnable getLoadTask(CListGridImgTxtView view) {
		return view.loadTask;
	}

	public static int getCurrentPage(CListGridImgTxtView view) {
		return view.currentPage;
	}

	public static void setPage(CListGridImgTxtView view, int page) {
		view.currentPage = page;
	}

	public static int getPageCount(CListGridImgTxtView view) {
		return view.pageCount;
	}

	public static int getLastVisibleStart(CListGridImgTxtView view) {
		return view.lastVisibleStart;
	}

	public static void setLastVisibleStart(CListGridImgTxtView view, int start) {
		view.lastVisibleStart = start;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
	}

	public static void setLoading(CListGridImgTxtView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean shouldResetList(CListGridImgTxtView view) {
		return view.resetList;
	}

	public static void setResetList(CListGridImgTxtView view, boolean reset) {
		view.resetList = reset;
	}

	public static boolean isInitialLoad(CListGridImgTxtView view) {
		return view.initialLoad;
	}

	public static void setInitialLoad(CListGridImgTxtView view, boolean initial) {
		view.initialLoad = initial;
	}
}
