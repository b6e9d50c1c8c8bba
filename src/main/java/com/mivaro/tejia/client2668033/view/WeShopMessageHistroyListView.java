/*
 * Chat screen about one goods item. bind wires the send bar to MessageHistoryLoader, attaches a
 * scroll listener and a menu click listener, and finds the goods panel views. It registers
 * back-key and exit listeners with the activity, then merges the first page. fillMessages appends
 * the result's items to displayedMessages, skipping duplicates, and posts ApplyHistoryTask on the
 * handler. Other classes share the result, the page counters, the loading flag and the newest and
 * oldest message times through the static accessors. A new page is applied by storing it with
 * setHistoryResult and then calling applyHistory.
 */
package com.mivaro.tejia.client2668033.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MySendMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionItem;
import unnamed.MessageItem;
import unnamed.MessageListInfo;
import unnamed.MessageHistoryLoader;
import unnamed.HistoryScrollListener;
import unnamed.EmptyClickListener2;
import unnamed.BackActionListener;
import unnamed.ConfirmActionListener;
import unnamed.LoadHistoryTask;
import unnamed.ApplyHistoryTask;
import unnamed.DismissDialogListener4;
import unnamed.ChatAdapter;

/**
 * The annotation only silences lint warnings about Honeycomb-level calls and adds no runtime
 * check.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WeShopMessageHistroyListView extends LinearLayout {

	/**
	 * This class never assigns the adapter, so any value it holds is set from outside.
	 */
	public ChatAdapter adapter;
	private BaseActivity activity;
	private MySendMessage sendView;
	private TextView goodTitle, goodPrice;
	private ActionItem goods;
	private ImageView goodImage, changeImage;
	private RelativeLayout slideUpLayout;
	private LinearLayout menuLayout, goodLayout;
	private MessageListInfo messageData;
	private ListView messageList;
	/**
	 * Exposed through getMessages. The merge in this class fills displayedMessages, not this list.
	 */
	private ArrayList messages = new ArrayList();
	private String newestMessageDate;
	private String oldestMessageDate;
	private Handler handler = new Handler();
	private List displayedMessages = new ArrayList();
	/**
	 * Uses slashes, unlike the dashed formats in the other views, so text passed to it must use
	 * the same layout.
	 */
	private  DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	/**
	 * Both counters start at 1, and this class changes them only through the static setters and
	 * nextPage.
	 */
	private int page = 1;
	private int pageCount = 1;
	private boolean loading = false;
	/**
	 * Created once per view. getLoadTask always returns this same instance, so repeated posts
	 * reuse one Runnable.
	 */
	private Runnable refreshTask = new LoadHistoryTask(this);

	public WeShopMessageHistroyListView(Context context) {
		super(context);
		inflate(context, R.layout.shop_message_list, this);
	}

	public void bind(BaseActivity activity, MessageListInfo data, ActionItem goods) {
		this.activity = activity;
		messageData = data;
		this.goods = goods;
		sendView = (MySendMessage) findViewById(R.id.mySendMessage);
		sendView.setOnSend(new MessageHistoryLoader(this));
		messageList = (ListView) findViewById(R.id.lvMessage);
		messageList.setOnScrollListener(new HistoryScrollListener(this));
		menuLayout = (LinearLayout) findViewById(R.id.menuLayout);
		menuLayout.setOnClickListener(new EmptyClickListener2(this));
		goodLayout = (LinearLayout) findViewById(R.id.goodLayout);
		goodImage = (ImageView) findViewById(R.id.imgCurrentGood);
		goodTitle = (TextView) findViewById(R.id.txtCurrentTitle);
		goodPrice = (TextView) findViewById(R.id.txtCurrentPrice);
		slideUpLayout = (RelativeLayout) findViewById(R.id.slideUpLayout);
		changeImage = (ImageView) findViewById(R.id.imgchange);
		// The merge runs before the title and listeners are set. Its posted task runs later, on
		// the looper of the thread that built the view.
		fillMessages();
		this.activity.setTitleAndAdapter(data.title, null);
		this.activity.setBackKeyListener(new BackActionListener(this));
		this.activity.setExitListener(new ConfirmActionListener(this));
	}

	private void fillMessages() {
		// Without pageInfo nothing is merged or posted. A null item list still causes
		// ApplyHistoryTask to be posted.
		if (messageData.pageInfo != null) {
			if (messageData.itemInfos != null) {
				Iterator iter = messageData.itemInfos.iterator();
				while (iter.hasNext()) {
					MessageItem item = (MessageItem) iter.next();
					// List.contains compares with MessageItem.equals, so items already shown from
					// an earlier page are not appended twice.
					if (!displayedMessages.contains(item))
						displayedMessages.add(item);
				}
			}
			// Posted even when no new item was added, so the display step runs after every merge.
			handler.post(new ApplyHistoryTask(this));
		}
	}

	private void showDialog(Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissDialogListener4(this)).show();
	}

	public static BaseActivity getActivity(WeShopMessageHistroyListView view) {
		return view.activity;
	}

	public static void showMessage(WeShopMessageHistroyListView view, Context context, String message) {
		view.showDialog(context, message);
	}

	/** 加载成功：合并本页并刷新列表（后台线程调用） */
	public static void applyHistory(WeShopMessageHistroyListView view) {
		// Reads messageData, so the caller must store the new page with setHistoryResult before
		// calling this.
		view.fillMessages();
	}

	public static MessageListInfo getHistoryResult(WeShopMessageHistroyListView view) {
		return view.messageData;
	}

	public static MessageListInfo setHistoryResult(WeShopMessageHistroyListView view, MessageListInfo value) {
		return view.messageData = value;
	}

	public static ActionItem getChatTarget(WeShopMessageHistroyListView view) {
		return view.goods;
	}

	public static MySendMessage getInputBar(WeShopMessageHistroyListView view) {
		return view.sendView;
	}

	public static ListView getMessageListView(WeShopMessageHistroyListView view) {
		return view.messageList;
	}

	public static ArrayList getMessages(WeShopMessageHistroyListView view) {
		return view.messages;
	}

	public static List getItems(WeShopMessageHistroyListView view) {
		return view.displayedMessages;
	}

	public static RelativeLayout getItemPanel(WeShopMessageHistroyListView view) {
		return view.slideUpLayout;
	}

	public static ImageView getItemImage(WeShopMessageHistroyListView view) {
		return view.goodImage;
	}

	public static TextView getItemTitle(WeShopMessageHistroyListView view) {
		return view.goodTitle;
	}

	public static TextView getItemDetail(WeShopMessageHistroyListView view) {
		return view.goodPrice;
	}

	public static ImageView getArrowView(WeShopMessageHistroyListView view) {
		return view.changeImage;
	}

	public static DateFormat getDateFormat(WeShopMessageHistroyListView view) {
		return view.dateFormat;
	}

	/** 最新一条消息的时间 */
	public static String getLastDate(WeShopMessageHistroyListView view) {
		return view.newestMessageDate;
	}

	public static String setLastDate(WeShopMessageHistroyListView view, String value) {
		return view.newestMessageDate = value;
	}

	/** 已加载的最早一条消息的时间 */
	public static String getCompareDate(WeShopMessageHistroyListView view) {
		return view.oldestMessageDate;
	}

	public static String setCompareDate(WeShopMessageHistroyListView view, String value) {
		return view.oldestMessageDate = value;
	}

	public static Handler getUiHandler(WeShopMessageHistroyListView view) {
		return view.handler;
	}

	public static Runnable getLoadTask(WeShopMessageHistroyListView view) {
		return view.refreshTask;
	}

	public static int getPageIndex(WeShopMessageHistroyListView view) {
		return view.page;
	}

	public static int setPageIndex(WeShopMessageHistroyListView view, int value) {
		return view.page = value;
	}

	/**
	 * Pre-increments and returns the new value, so a page index of 1 becomes and returns 2.
	 */
	public static int nextPage(WeShopMessageHistroyListView view) {
		return ++view.page;
	}

	public static int getPageCount(WeShopMessageHistroyListView view) {
		return view.pageCount;
	}

	public static int setPageCount(WeShopMessageHistroyListView view, int value) {
		return view.pageCount = value;
	}

	public static boolean isLoading(WeShopMessageHistroyListView view) {
		return view.loading;
	}

	/**
	 * This class never reads or writes the loading flag itself. It exists only as shared state for
	 * the scroll listener and load task.
	 */
	public static boolean setLoading(WeShopMessageHistroyListView view, boolean value) {
		return view.loading = value;
	}
}
