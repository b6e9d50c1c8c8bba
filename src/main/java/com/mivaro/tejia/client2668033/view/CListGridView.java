package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.GalleryData;
import unnamed.GridDataLoader;
import unnamed.GridItemClickListener2;
import unnamed.GridItemSelectionListener;
import unnamed.GridLoadMoreCallback;
import unnamed.GridLoadTask;
import unnamed.GridRefreshCallback;
import unnamed.GridScrollListener;
import unnamed.LabelAdapter2;
import unnamed.LoadingDialog;
import unnamed.NoOpTouchListener;
import unnamed.StatusResult;

/** 图片宫格列表：标签栏、方形缩略图宫格（内容项 ItemGroup 或分类图片 FeedItem），滚到底加载下一页 */
public class CListGridView extends LinearLayout {
	/**
	 * itemSize is screenWidth / 3, e.g. 1080 → 360. A width of 1000 gives 333, leaving 1 px
	 * unused.
	 */
	private static final int COLUMNS = 3;
	private Handler uiHandler = new Handler();
	private BaseActivity activity;
	private ActionItem requestParams;
	private GalleryData result;
	private ArrayList itemGroups = new ArrayList();
	private ArrayList feedItems = new ArrayList();
	private ArrayList labels = new ArrayList();
	private int selectedLabelIndex;
	private GridView labelView;
	private GridView gridView;
	private LoadingDialog loadingDialog;
	private Runnable loadTask = new GridLoadTask(this);
	private int itemSize;
	private int page = 1;
	private int pageCount;
	private int lastScrollIndex;
	private boolean loading;
	private boolean clearOnLoad; // 重新从第一页加载：先清空宫格
	private boolean firstLoad = true; // 第一次请求不用缓存

	public CListGridView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		labelView = new GridView(context);
		labelView.setVisibility(GONE);
		addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		gridView = new GridView(context);
		gridView.setNumColumns(COLUMNS);
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public final void bind(BaseActivity activity, ActionItem action, GalleryData data) {
		this.activity = activity;
		this.requestParams = action.copy();
		this.result = data;
		this.itemSize = activity.screenWidth / COLUMNS;
		this.loadingDialog = LoadingDialog.showLoading(activity);
		gridView.setOnScrollListener(new GridScrollListener(this));
		gridView.setOnItemSelectedListener(new GridItemSelectionListener(this));
		labelView.setOnTouchListener(new NoOpTouchListener(this));
		activity.setResumeListener(new GridLoadMoreCallback(this));
		activity.setResultListener(new GridRefreshCallback(this));
		// bind() calls onLoadSuccess() directly, so data.pageInfo must already be set when bind()
		// is called.
		onLoadSuccess(this);
	}

	/** 第一页：建标签栏 */
	public final void showLabels(ArrayList newLabels) {
		// The contents are swapped in place. The labels list object never changes, so anything
		// already given this list sees the new labels.
		labels.clear();
		labels.addAll(newLabels);
		// There is no break, so the last default wins. With none flagged, selectedLabelIndex keeps
		// its previous value.
		for (int i = 0; i < labels.size(); i++)
			if (((ActionItem) labels.get(i)).isDefault)
				selectedLabelIndex = i;
		// Never 0 columns; an empty label row is hidden just below anyway.
		labelView.setNumColumns(Math.max(1, labels.size()));
		labelView.setAdapter(new LabelAdapter2(this, labels));
		labelView.setVisibility(labels.size() > 0 ? VISIBLE : GONE);
	}

	public static void updateLabels(CListGridView view, ArrayList newLabels) {
		view.labels.clear();
		view.labels.addAll(newLabels);
		((BaseAdapter) view.labelView.getAdapter()).notifyDataSetChanged();
	}

	public final void showStatusDialog(Context context, StatusResult status) {
		// The loading dialog closes before the error choices appear, so it is not left over them.
		loadingDialog.dismiss();
		CharSequence[] choices = CListView.statusChoices(context, status);
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(status.message)
				.setItems(choices, new GridItemClickListener2(this, status, context, choices)).show();
	}

	/** 数据已取到（后台线程）：记下总页数，到界面线程填宫格 */
	public static void onLoadSuccess(CListGridView view) {
		// The page count is taken on the calling thread before the fill is posted, so result must
		// already hold pageInfo.
		view.pageCount = view.result.pageInfo.pageCount;
		view.uiHandler.post(new GridDataLoader(view));
	}

	public static void selectLabel(CListGridView view, ActionItem label) {
		view.selectedLabelIndex = view.labels.indexOf(label);
		((BaseAdapter) view.labelView.getAdapter()).notifyDataSetChanged();
		view.requestParams = label.copy();
	}

	/** 从第一页重新加载 */
	public static void reload(CListGridView view) {
		// The page, the replace flag and the scroll mark reset before the thread starts, so the
		// fetch begins at page 1 and clears the grid.
		view.page = 1;
		view.clearOnLoad = true;
		view.lastScrollIndex = 0;
		view.loadingDialog.show();
		new Thread(view.loadTask).start();
	}

	public static void nextPage(CListGridView view) {
		view.page++;
	}

	public static BaseActivity getBaseActivity(CListGridView view) {
		return view.activity;
	}

	public static ActionItem getRequestParams(CListGridView view) {
		return view.requestParams;
	}

	public static GalleryData getResult(CListGridView view) {
		return view.result;
	}

	public static void setResult(CListGridView view, GalleryData result) {
		view.result = result;
	}

	public static ArrayList getItemGroups(CListGridView view) {
		return view.itemGroups;
	}

	public static ArrayList getFeedItems(CListGridView view) {
		return view.feedItems;
	}

	public static int getSelectedLabelIndex(CListGridView view) {
		return view.selectedLabelIndex;
	}

	public static GridView getGridView(CListGridView view) {
		return view.gridView;
	}

	public static int getItemSize(CListGridView view) {
		return view.itemSize;
	}

	public static LoadingDialog getLoadingDialog(CListGridView view) {
		return view.loadingDialog;
	}

	public static Handler getUiHandler(CListGridView view) {
		return view.uiHandler;
	}

	public static Runnable getLoadTask(CListGridView view) {
		return view.loadTask;
	}

	public static int getPage(CListGridView view) {
		return view.page;
	}

	public static void setPage(CListGridView view, int page) {
		view.page = page;
	}

	public static int getPageCount(CListGridView view) {
		return view.pageCount;
	}

	public static int getLastScrollIndex(CListGridView view) {
		return view.lastScrollIndex;
	}

	public static void setLastScrollIndex(CListGridView view, int index) {
		view.lastScrollIndex = index;
	}

	public static boolean isLoading(CListGridView view) {
		return view.loading;
	}

	public static void setLoading(CListGridView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isClearOnLoad(CListGridView view) {
		return view.clearOnLoad;
	}

	public static void setClearOnLoad(CListGridView view, boolean clear) {
		view.clearOnLoad = clear;
	}

	public static boolean isFirstLoad(CListGridView view) {
		return view.firstLoad;
	}

	public static void setFirstLoad(CListGridView view, boolean first) {
		view.firstLoad = first;
	}
}
