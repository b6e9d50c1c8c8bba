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

	private DateFormat fullDateFormat = new SimpleDateFormat(
			"yyyy/MM/dd HH:mm:ss");
	private DateFormat dayDateFormat = new SimpleDateFormat("yyyy-MM-dd");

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
		if (historyData != null) {
			pageCount = historyData.pageInfo.pageCount;
			page = historyData.pageInfo.currentPage;
			handler.post(new ShowLastListTask(this));
		}
	}

	private void showDialog(Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissLastDialogListener(this)).show();
	}
	
}
