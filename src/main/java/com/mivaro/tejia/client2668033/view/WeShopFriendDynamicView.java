/*
 * Shows a paged feed in an XListView that supports pull-to-refresh and pull-up load-more. bind
 * takes a TimelinePage, keeps its timeline list and page counters, builds the adapter, and
 * registers this view as the list's listener. A pull gesture starts a background task built from
 * this view. Those tasks reach the list, adapter, page counters and handler through the static
 * accessors, and they finish through refreshList, which ends both gestures and stamps the time.
 * currentPage and totalPages are shared between onLoadMore and those tasks.
 */
package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.DensityUtil;
import unnamed.TimelinePage;
import unnamed.XListCallbacks;
import unnamed.FriendRefreshTask;
import unnamed.FriendLoadMoreTask;
import unnamed.FriendDelayedLoadTask;
import unnamed.DynamicFeedAdapter;

public class WeShopFriendDynamicView extends LinearLayout implements XListCallbacks {

	private BaseActivity activity;
	private XListView listView;
	private ArrayList list = new ArrayList();
	private DynamicFeedAdapter adapter;
	private String refreshTime;
	private int currentPage = 1, totalPages = 1;
	private Handler handler = new Handler();
	private int itemWidth;

	public WeShopFriendDynamicView(Context context) {
		super(context);
		inflate(context, R.layout.friend_dynamic, this);
		// Until the first refresh completes, the header shows the "just now" text instead of a
		// timestamp.
		refreshTime = context.getString(R.string.justnow);
	}

	public void bind(BaseActivity activity, TimelinePage data) {
		this.activity = activity;
		list = data.timeline;
		currentPage = data.pageInfo.currentPage;
		totalPages = data.pageInfo.pageCount;
		this.activity.setTitleAndAdapter(data.title, null);
		// Splits the screen width, less 74dp, into three equal cells, with integer division
		// dropping any remainder. For example, a 1080px screen at density 3 gives 74dp = 222px,
		// and (1080 - 222) / 3 = 286px.
		this.itemWidth = (this.activity.screenWidth - DensityUtil.dipToPx(activity, 74f)) / 3;
		listView = (XListView) findViewById(R.id.listview);
		listView.setPullLoadEnable(true);
		adapter = new DynamicFeedAdapter(this, this.activity, list);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		listView.setRefreshTime(refreshTime);
		// The list is marked as on its last page only when the two counters are equal, as with
		// page 1 of 1.
		if(currentPage == totalPages){
			listView.isLastPage = true;
		}else{
			listView.isLastPage = false;
		}
	}

	@Override
	public void onRefresh() {
		// 下拉刷新
		new Thread(new FriendRefreshTask(this)).start();
	}

	@Override
	public void onLoadMore() {
		// 上拉加载
		if (currentPage < totalPages) {	
			// currentPage is advanced before the thread starts, so any read of getCurrentPage from
			// the task already sees the next page number.
			currentPage += 1;
			new Thread(new FriendLoadMoreTask(this)).start();

		} else {
			// On the last page no request is made, and the task is posted to the main handler to
			// run 2000 ms later.
			handler.postDelayed(new FriendDelayedLoadTask(this), 2000);
		}
	}

	/**
	 * Touches list views, so it must run on the thread that owns them. Background tasks have to
	 * reach it through the handler.
	 */
	private void refreshList() {
		listView.stopRefresh();
		listView.stopLoadMore();
		// A new formatter is built on each call, giving the full date and time in Chinese year,
		// month and day form, with trailing spaces kept in the text.
		refreshTime = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ").format(new Date(System.currentTimeMillis()));
		listView.setRefreshTime(refreshTime);
	}

	/**
	 * Static bridges like this one let the listener and task classes reach the private members of
	 * a given view instance.
	 */
	public static void refreshList(WeShopFriendDynamicView view) {
		view.refreshList();
	}

	public static BaseActivity getActivity(WeShopFriendDynamicView view) {
		return view.activity;
	}

	public static XListView getListView(WeShopFriendDynamicView view) {
		return view.listView;
	}

	public static ArrayList getList(WeShopFriendDynamicView view) {
		return view.list;
	}

	public static ArrayList setList(WeShopFriendDynamicView view, ArrayList value) {
		return view.list = value;
	}

	public static DynamicFeedAdapter getAdapter(WeShopFriendDynamicView view) {
		return view.adapter;
	}

	public static int getCurrentPage(WeShopFriendDynamicView view) {
		return view.currentPage;
	}

	public static int setCurrentPage(WeShopFriendDynamicView view, int value) {
		return view.currentPage = value;
	}

	public static int getTotalPages(WeShopFriendDynamicView view) {
		return view.totalPages;
	}

	public static int setTotalPages(WeShopFriendDynamicView view, int value) {
		return view.totalPages = value;
	}

	public static Handler getHandler(WeShopFriendDynamicView view) {
		return view.handler;
	}

	public static int getItemWidth(WeShopFriendDynamicView view) {
		return view.itemWidth;
	}
}
