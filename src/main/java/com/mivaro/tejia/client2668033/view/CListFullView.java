package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.FeedItem;
import unnamed.FullViewCloseCallback;
import unnamed.FullViewFetchTask;
import unnamed.FullViewItemDialogListener;
import unnamed.FullViewRefreshCallback;
import unnamed.FullViewResetCallback;
import unnamed.FullViewScrollListener;
import unnamed.FullViewUpdateTask;
import unnamed.GalleryData;
import unnamed.ItemGroup;
import unnamed.ScrollSpeedListener;
import unnamed.StatusResult;

/** 完整列表（uiControl 4）：内容项（含微博）或分类项的列表，滚到底加载下一页 */
public class CListFullView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private GalleryData result;
	private ListView listView;
	private View loadingView;
	private Handler uiHandler = new Handler();
	private ScrollSpeedListener scrollSpeedListener = new ScrollSpeedListener();
	private FullViewFetchTask fetchTask = new FullViewFetchTask(this);
	private ArrayList<ItemGroup> legacyItems = new ArrayList<ItemGroup>();
	private ArrayList<FeedItem> feedItems = new ArrayList<FeedItem>();
	/**
	 * Pages count from 1.
	 */
	private int currentPage = 1;
	private int lastIndex;
	private boolean loading;
	private boolean refresh; // 下一次加载的结果替换已有的项
	private boolean skipCache; // 下一次加载不用缓存

	public CListFullView(Context context) {
		super(context);
		inflate(context, R.layout.clistfull, this);
		listView = (ListView) findViewById(R.id.listview);
		loadingView = findViewById(R.id.loading);
	}

	public void bind(BaseActivity activity, ActionItem actionItem, GalleryData data) {
		this.activity = activity;
		this.actionItem = actionItem;
		this.result = data;
		scrollSpeedListener.setScrollListener(new FullViewScrollListener(this));
		listView.setOnScrollListener(scrollSpeedListener);
		activity.setResumeListener(new FullViewRefreshCallback(this));
		activity.setResultListener(new FullViewCloseCallback(this));
		// The list is filled at once from the data passed in, and no fetch starts here.
		new FullViewUpdateTask(this).run();
	}

	/** 加载失败时的提示：结果里的动作、重试、关闭；动作打开的页面返回后重新加载 */
	public void showResult(StatusResult status) {
		int n = status.actions.size();
		// The sizing covers the actions, an optional retry and close. For example, 2 actions on
		// failure give 4 slots: actions at 0–1, retry at 2, close at 3. On success there are 3
		// slots, with close at 2.
		CharSequence[] items = new CharSequence[n + (status.success ? 1 : 2)];
		for (int i = 0; i < n; i++)
			items[i] = status.actions.get(i).title;
		if (!status.success)
			items[n] = activity.getString(R.string.retry);
		// Close always takes the last slot, so it follows retry when retry is present.
		items[items.length - 1] = activity.getString(R.string.close);
		// This replaces the listener set in bind(), so a page opened from this dialog resets the
		// list when it returns.
		activity.setResultListener(new FullViewResetCallback(this));
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32).setTitle(status.message)
				.setItems(items, new FullViewItemDialogListener(this, status, items)).show();
	}

	/** 打开的页面返回（结果码 2）：内容可能变了，不用缓存从第一页重新加载 */
	public static void closeView(CListFullView v) {
		// All three fields are set before the thread starts, so the fetch it runs begins at page 1
		// with no cache and replaces the items.
		v.skipCache = true;
		v.currentPage = 1;
		v.refresh = true;
		showLoading(v);
		// The same fetchTask instance is started for every load.
		new Thread(v.fetchTask).start();
	}

	public static void refreshView(CListFullView v) {
		v.activity.setListPage(v.result);
	}

	public static void showLoading(CListFullView v) {
		v.loadingView.setVisibility(View.VISIBLE);
	}

	public static void prepareLoad(CListFullView v) {
		// The next page is appended to the items already shown, not used in their place.
		v.currentPage++;
		v.refresh = false;
	}

	public static void handleSuccess(CListFullView v) {
		// The update goes through the handler created with this view, so the list is rebuilt on
		// that thread whichever thread calls this.
		v.uiHandler.post(new FullViewUpdateTask(v));
	}

	public static BaseActivity getActivity(CListFullView v) {
		return v.activity;
	}

	public static ActionItem getActionItem(CListFullView v) {
		return v.actionItem;
	}

	public static GalleryData getResult(CListFullView v) {
		return v.result;
	}

	public static void setResult(CListFullView v, GalleryData result) {
		v.result = result;
	}

	public static ListView getListView(CListFullView v) {
		return v.listView;
	}

	public static View getLoadingView(CListFullView v) {
		return v.loadingView;
	}

	public static Handler getUiHandler(CListFullView v) {
		return v.uiHandler;
	}

	public static ScrollSpeedListener getScrollSpeedListener(CListFullView v) {
		return v.scrollSpeedListener;
	}

	public static FullViewFetchTask getFetchTask(CListFullView v) {
		return v.fetchTask;
	}

	public static ArrayList<ItemGroup> getLegacyItems(CListFullView v) {
		return v.legacyItems;
	}

	public static ArrayList<FeedItem> getFeedItems(CListFullView v) {
		return v.feedItems;
	}

	public static int getCurrentPage(CListFullView v) {
		return v.currentPage;
	}

	public static void setPage(CListFullView v, int page) {
		v.currentPage = page;
	}

	public static int getTotalPages(CListFullView v) {
		// This reads the page count of the latest result, so result and its pageInfo must be set.
		return v.result.pageInfo.pageCount;
	}

	public static int getLastIndex(CListFullView v) {
		return v.lastIndex;
	}

	public static void setLastIndex(CListFullView v, int index) {
		v.lastIndex = index;
	}

	public static boolean isLoading(CListFullView v) {
		return v.loading;
	}

	public static void setBusy(CListFullView v, boolean busy) {
		v.loading = busy;
	}

	public static boolean isResetting(CListFullView v) {
		return v.refresh;
	}

	public static void setRefresh(CListFullView v, boolean refresh) {
		v.refresh = refresh;
	}

	public static boolean isSkipCache(CListFullView v) {
		return v.skipCache;
	}

	public static void setSkipCache(CListFullView v, boolean skipCache) {
		v.skipCache = skipCache;
	}
}
