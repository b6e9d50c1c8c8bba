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

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WeShopMessageHistroyListView extends LinearLayout {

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
	private ArrayList messages = new ArrayList();
	private String newestMessageId;
	private String oldestMessageId;
	private Handler handler = new Handler();
	private List displayedMessages = new ArrayList();
	private  DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	private int page = 1;
	private int pageCount = 1;
	private boolean loading = false;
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
		fillMessages();
		this.activity.setTitleAndAdapter(data.title, null);
		this.activity.setBackKeyListener(new BackActionListener(this));
		this.activity.setExitListener(new ConfirmActionListener(this));
	}

	private void fillMessages() {
		if (messageData.pageInfo != null) {
			if (messageData.itemInfos != null) {
				Iterator iter = messageData.itemInfos.iterator();
				while (iter.hasNext()) {
					MessageItem item = (MessageItem) iter.next();
					if (!displayedMessages.contains(item))
						displayedMessages.add(item);
				}
			}
			handler.post(new ApplyHistoryTask(this));
		}
	}

	private void showDialog(Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissDialogListener4(this)).show();
	}
}
