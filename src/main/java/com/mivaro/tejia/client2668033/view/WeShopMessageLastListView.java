/*
 * Paged list of recent conversations. bind finds the loading layout and list and installs a
 * ScrollSpeedListener that wraps LastListScrollListener. It shows the first page through
 * fillHistory, then sets the title and an activity-result listener. fillHistory copies the page
 * counters from the current HistoryData and posts ShowLastListTask to the handler. A load stores
 * its result with setLoadResult and then calls applyLoadResult, which clears the loading flag and
 * refills. Items, adapter, loading view, handler and both date formats are shared with those
 * classes through the static accessors.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.HistoryData;
import unnamed.ScrollSpeedListener;
import unnamed.MessageListAdapter;
import unnamed.LastListScrollListener;
import unnamed.LastListResultListener;
import unnamed.LoadLastListTask;
import unnamed.ShowLastListTask;
import unnamed.DismissLastDialogListener;

public class WeShopMessageLastListView extends LinearLayout {

	/**
	 * This speed-tracking wrapper is what the ListView sees as its scroll listener, and the page
	 * logic lives in the listener it wraps.
	 */
	private ScrollSpeedListener scrollListener;
	private BaseActivity activity;
	private HistoryData historyData;

	private List items = new ArrayList();
	private MessageListAdapter adapter;
	private ListView listView;

	private Handler handler = new Handler();
	private boolean loading = false;
	private int page = 1, pageCount = 1;
	private LinearLayout loadingLayout;

	/**
	 * Two formats are kept: a full timestamp with slashes and a dashed day-only form.
	 */
	private DateFormat fullDateFormat = new SimpleDateFormat(
			"yyyy/MM/dd HH:mm:ss");
	private DateFormat dayDateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Built once per view, and getLoadTask hands out this same Runnable every time.
	 */
	private Runnable loadTask = new LoadLastListTask(this);

	public WeShopMessageLastListView(Context context) {
		super(context);
		inflate(context, R.layout.shop_message_history_list, this);
	}

	public void bind(BaseActivity activity, HistoryData historyData) {
		this.activity = activity;
		this.historyData = historyData;
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		listView = (ListView) findViewById(R.id.lvMessageHistory);
		scrollListener = new ScrollSpeedListener();
		scrollListener.setScrollListener(new LastListScrollListener(this));
		listView.setOnScrollListener(scrollListener);
		fillHistory();
		this.activity.setTitleAndAdapter(historyData.title, null);
		this.activity.setActivityResultListener(new LastListResultListener(this));
	}

	private void fillHistory() {
		// With null data the counters keep their old values and nothing is posted.
		if (historyData != null) {
			// The counters are overwritten from each result's pageInfo, so the server's page
			// number replaces whatever nextPage produced.
			pageCount = historyData.pageInfo.pageCount;
			page = historyData.pageInfo.currentPage;
			handler.post(new ShowLastListTask(this));
		}
	}

	private void showDialog(Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissLastDialogListener(this)).show();
	}
	

	public static BaseActivity getActivity(WeShopMessageLastListView view) {
		return view.activity;
	}

	public static void showMessage(WeShopMessageLastListView view, Context context, String message) {
		view.showDialog(context, message);
	}

	public static HistoryData getLoadResult(WeShopMessageLastListView view) {
		return view.historyData;
	}

	public static HistoryData setLoadResult(WeShopMessageLastListView view, HistoryData value) {
		return view.historyData = value;
	}

	/** 加载成功：显示本页（后台线程调用） */
	public static void applyLoadResult(WeShopMessageLastListView view) {
		// Clearing the flag before refilling lets the next scroll trigger another load once this
		// page is shown.
		view.loading = false;
		view.fillHistory();
	}

	public static List getItems(WeShopMessageLastListView view) {
		return view.items;
	}

	public static MessageListAdapter getMessageAdapter(WeShopMessageLastListView view) {
		return view.adapter;
	}

	public static MessageListAdapter setMessageAdapter(WeShopMessageLastListView view, MessageListAdapter value) {
		return view.adapter = value;
	}

	public static ListView getMessageListView(WeShopMessageLastListView view) {
		return view.listView;
	}

	public static ScrollSpeedListener getScrollListener(WeShopMessageLastListView view) {
		return view.scrollListener;
	}

	public static LinearLayout getLoadingView(WeShopMessageLastListView view) {
		return view.loadingLayout;
	}

	public static Handler getUiHandler(WeShopMessageLastListView view) {
		return view.handler;
	}

	public static Runnable getLoadTask(WeShopMessageLastListView view) {
		return view.loadTask;
	}

	public static int getPageIndex(WeShopMessageLastListView view) {
		return view.page;
	}

	public static int setPageIndex(WeShopMessageLastListView view, int value) {
		return view.page = value;
	}

	public static int nextPage(WeShopMessageLastListView view) {
		// Pre-increments and returns the new value, for example 1 to 2. fillHistory later resets
		// it from the loaded page.
		return ++view.page;
	}

	/**
	 * There is no setter for pageCount; it changes only when fillHistory copies it from a result.
	 */
	public static int getPageCount(WeShopMessageLastListView view) {
		return view.pageCount;
	}

	public static boolean isLoading(WeShopMessageLastListView view) {
		return view.loading;
	}

	public static boolean setLoading(WeShopMessageLastListView view, boolean value) {
		return view.loading = value;
	}

	public static DateFormat getFullDateFormat(WeShopMessageLastListView view) {
		return view.fullDateFormat;
	}

	public static DateFormat getDayDateFormat(WeShopMessageLastListView view) {
		return view.dayDateFormat;
	}
}
