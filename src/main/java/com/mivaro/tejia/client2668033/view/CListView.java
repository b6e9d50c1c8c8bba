package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.BackToHomeClickListener;
import unnamed.DismissClickListener;
import unnamed.GalleryData;
import unnamed.ItemActivityResultListener;
import unnamed.ItemClickListener8;
import unnamed.ItemListAdapter2;
import unnamed.LabelAdapter4;
import unnamed.ListDataCallbackImpl;
import unnamed.ListLoadTask;
import unnamed.ListRefreshCallbackImpl;
import unnamed.ListScrollListener;
import unnamed.ListUpdateTask;
import unnamed.ScrollSpeedListener;
import unnamed.StatusResult;

/** 内容列表（列表样式，收藏夹等）：标签栏、分页列表（内容项 ItemGroup 或分类项 FeedItem）、加载条和空白提示 */
public class CListView extends LinearLayout {
	public Handler handler = new Handler();
	private BaseActivity activity;
	private ActionItem actionItem; // 当前请求：列表动作（或选中的标签）的副本
	private int listStyle;
	private GalleryData galleryData;
	private ArrayList contentItems = new ArrayList(); // ItemGroup
	private ArrayList contentGroups = new ArrayList(); // FeedItem
	private ArrayList labels = new ArrayList();
	/**
	 * Index into labels. It stays 0 when no label is marked default.
	 */
	private int selectedLabel;
	private ActionItem clickedItem;
	private GridView labelView;
	private ListView listView;
	private View loadingView;
	private View emptyView;
	private ItemListAdapter2 itemAdapter;
	private ScrollSpeedListener scrollListener = new ScrollSpeedListener();
	private Runnable loadRunnable = new ListLoadTask(this);
	/**
	 * Pages are counted from 1.
	 */
	private int currentPage = 1;
	private int pageCount;
	private int lastScrollIndex;
	private boolean loading;
	private boolean refreshing; // 重新从第一页加载：清空列表、不用缓存
	private boolean loadFailed;

	public CListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		labelView = new GridView(context);
		labelView.setVisibility(GONE);
		addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		listView = new ListView(context);
		// Height 0 with weight 1 lets the list take all space left by the label bar and the
		// loading bar. The empty view is weighted the same way, and updateTotal shows only one of
		// the two.
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout loadingBar = new LinearLayout(context);
		loadingBar.setGravity(Gravity.CENTER);
		loadingBar.addView(new ProgressBar(context));
		loadingBar.setVisibility(GONE);
		loadingView = loadingBar;
		addView(loadingBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout empty = new LinearLayout(context);
		empty.setOrientation(VERTICAL);
		empty.setGravity(Gravity.CENTER);
		empty.setVisibility(GONE);
		TextView hint = new TextView(context);
		hint.setId(R.id.emptyHint);
		empty.addView(hint);
		TextView home = new TextView(context);
		home.setText(R.string.goshopping);
		home.setPadding(20, 20, 20, 20);
		home.setOnClickListener(new BackToHomeClickListener(this));
		empty.addView(home);
		emptyView = empty;
		addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public final void bind(BaseActivity activity, ActionItem action, GalleryData data) {
		this.activity = activity;
		// Kept as a copy, so switching labels or paging never changes the caller's action. The
		// activity-result listener below still receives the original.
		this.actionItem = action.copy();
		this.listStyle = action.uiControl;
		this.galleryData = data;
		this.labels = data.labels;
		// If several labels are default, the last one wins.
		for (int i = 0; i < labels.size(); i++)
			if (((ActionItem) labels.get(i)).isDefault)
				selectedLabel = i;
		if (labels.size() > 0) {
			// One column per label puts every label in a single row; 4 labels give 4 columns.
			labelView.setNumColumns(labels.size());
			labelView.setAdapter(new LabelAdapter4(this, activity, labels));
			labelView.setVisibility(VISIBLE);
		}
		scrollListener.setScrollListener(new ListScrollListener(this));
		listView.setOnScrollListener(scrollListener);
		activity.setResumeListener(new ListDataCallbackImpl(this));
		activity.setResultListener(new ListRefreshCallbackImpl(this));
		activity.setActivityResultListener(new ItemActivityResultListener(this, action));
		// The first load is posted to the handler, not run inside bind.
		refreshViews(this);
	}

	/** 第一页：记下总页数，没有内容时显示空白提示 */
	public final void updateTotal(int total) {
		pageCount = total;
		// Emptiness is judged on the gallery data just loaded, groups and feed items both. The
		// page count is stored even when the list is empty.
		boolean empty = galleryData.groups.size() == 0 && galleryData.feedItems.size() == 0;
		listView.setVisibility(empty ? GONE : VISIBLE);
		emptyView.setVisibility(empty ? VISIBLE : GONE);
		// The hint text is set only here, so the empty view has no message until a first page
		// comes back empty.
		if (empty)
			((TextView) findViewById(R.id.emptyHint)).setText(R.string.warnstring23);
	}

	/** 请求失败：列出服务器给的动作，未成功时可重试 */
	public final void showStatus(Context context, StatusResult status) {
		loadingView.setVisibility(GONE);
		CharSequence[] choices = statusChoices(context, status);
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(status.message)
				.setItems(choices, new ItemClickListener8(this, status, context, choices)).show();
	}

	/**
	 * Order matters because the click listener gets this same array. Server actions come first,
	 * then retry only when the request failed, then close always last. Two actions on a failed
	 * request give [action1, action2, retry, close]; on success they give [action1, action2,
	 * close].
	 */
	public static CharSequence[] statusChoices(Context context, StatusResult status) {
		ArrayList<CharSequence> choices = new ArrayList<CharSequence>();
		for (ActionItem action : status.actions)
			choices.add(action.title);
		if (!status.success)
			choices.add(context.getString(R.string.retry));
		choices.add(context.getString(R.string.close));
		return choices.toArray(new CharSequence[choices.size()]);
	}

	public static void showMessage(CListView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissClickListener(view)).show();
	}

	/** 从第一页重新加载（打开的页面返回结果 2，或换了标签） */
	public static void startLoad(CListView view, BaseActivity activity) {
		// Back to page 1 with refreshing set, so the loader clears the list and skips the cache.
		// The load runs on a new thread, never the UI thread.
		view.currentPage = 1;
		view.refreshing = true;
		prepareRefresh(view);
		new Thread(view.loadRunnable).start();
	}

	public static void handleItemClick(CListView view, BaseActivity activity) {
		// indexOf returns -1 when the clicked item is not one of the labels.
		view.selectedLabel = view.labels.indexOf(view.clickedItem);
		((BaseAdapter) view.labelView.getAdapter()).notifyDataSetChanged();
		// Copied again, so later changes to the request leave the label itself unchanged.
		view.actionItem = view.clickedItem.copy();
		startLoad(view, activity);
	}

	public static void prepareRefresh(CListView view) {
		view.lastScrollIndex = 0;
		view.loadingView.setVisibility(VISIBLE);
	}

	public static void prepareNextPage(CListView view) {
		view.currentPage++;
	}

	public static void refreshViews(CListView view) {
		// Views are updated through the handler, whose looper belongs to the thread that built the
		// view. This lets the loading thread call it.
		view.handler.post(new ListUpdateTask(view));
	}

	public static BaseActivity getActivity(CListView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(CListView view) {
		return view.actionItem;
	}

	public static int getListStyle(CListView view) {
		return view.listStyle;
	}

	public static GalleryData getGalleryData(CListView view) {
		return view.galleryData;
	}

	public static void setGalleryData(CListView view, GalleryData data) {
		view.galleryData = data;
	}

	public static ArrayList getContentItems(CListView view) {
		return view.contentItems;
	}

	public static ArrayList getContentGroups(CListView view) {
		return view.contentGroups;
	}

	public static int getSelectedLabel(CListView view) {
		return view.selectedLabel;
	}

	public static void setClickedItem(CListView view, ActionItem item) {
		view.clickedItem = item;
	}

	public static ListView getListView(CListView view) {
		return view.listView;
	}

	public static View getLoadingView(CListView view) {
		return view.loadingView;
	}

	public static View getEmptyView(CListView view) {
		return view.emptyView;
	}

	public static ItemListAdapter2 getItemAdapter(CListView view) {
		return view.itemAdapter;
	}

	public static void setItemAdapter(CListView view, ItemListAdapter2 adapter) {
		view.itemAdapter = adapter;
	}

	public static ScrollSpeedListener getScrollListener(CListView view) {
		return view.scrollListener;
	}

	public static Runnable getLoadRunnable(CListView view) {
		return view.loadRunnable;
	}

	public static Handler getHandler(CListView view) {
		return view.handler;
	}

	public static int getCurrentPage(CListView view) {
		return view.currentPage;
	}

	public static void setPage(CListView view, int page) {
		view.currentPage = page;
	}

	public static int getPageCount(CListView view) {
		return view.pageCount;
	}

	public static void setPageCount(CListView view, int count) {
		view.pageCount = count;
	}

	public static int getLastScrollIndex(CListView view) {
		return view.lastScrollIndex;
	}

	public static void setLastScrollIndex(CListView view, int index) {
		view.lastScrollIndex = index;
	}

	public static boolean isLoading(CListView view) {
		return view.loading;
	}

	public static void setBusy(CListView view, boolean busy) {
		view.loading = busy;
	}

	public static boolean isRefreshing(CListView view) {
		return view.refreshing;
	}

	public static void setRefreshing(CListView view, boolean refreshing) {
		view.refreshing = refreshing;
	}

	public static void setLoadFailed(CListView view, boolean failed) {
		view.loadFailed = failed;
	}
}
