package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ClickableUserSpan;
import unnamed.CommentListAdapter;
import unnamed.ContentShowInfo;
import unnamed.HtmlLoadRunnable;
import unnamed.ItemChoiceListener2;
import unnamed.ListLoadRunnable;
import unnamed.LoadingDialog;
import unnamed.RichTextSegment;
import unnamed.SimpleContentList;
import unnamed.StatusResult;
import unnamed.WeiboDetail;
import unnamed.WeiboDetailFiller;
import unnamed.WeiboPageReadyListener;
import unnamed.WeiboPageRetryListener;

/**
 * 微博详情页（动作种类 2、界面样式 3）：这条微博和它转发的原微博，下面是转发（state 1）和评论（state 2）两个标签的列表，
 * 列表末行“查看更多”按 currentActionItem 取下一页。
 */
public class WeiboDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private ContentShowInfo pageData;
	private Handler handler = new Handler();
	private LoadingDialog progressDialog;
	private boolean loading;
	private HtmlLoadRunnable retryRunnable = new HtmlLoadRunnable(this);
	private ListLoadRunnable loadMoreRunnable = new ListLoadRunnable(this);
	/**
	 * Starts on the comments tab; 1 is forwards and 2 is comments.
	 */
	private byte state = 2;
	private CommentListAdapter commentAdapter, forwardAdapter;
	private ActionItem currentActionItem;
	/**
	 * Next page to fetch for each tab. setUI puts both back to 2 whenever the weibo is reloaded,
	 * because its first page then arrives with the detail.
	 */
	private int pageNumber = 2, secondPageNumber = 2;
	private SimpleContentList pageResult;

	private ImageView avatarView, singleImage, repostImageView, topLink, bottomLink, shareButton;
	private TextView nameView, contentView, repostNameView, repostContentView, repostCommentCount, repostForwardCount;
	private TextView messageText, commentTab, forwardTab;
	private View repostLayout;
	private ListView listView;

	public WeiboDetailPageView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.detailpage_weibo, this);
		avatarView = (ImageView) findViewById(R.id.weibo_avatar);
		nameView = (TextView) findViewById(R.id.weibo_name);
		topLink = (ImageView) findViewById(R.id.weibo_toplink);
		bottomLink = (ImageView) findViewById(R.id.weibo_bottomlink);
		shareButton = (ImageView) findViewById(R.id.weibo_share);
		contentView = (TextView) findViewById(R.id.weibo_content);
		singleImage = (ImageView) findViewById(R.id.weibo_image);
		repostLayout = findViewById(R.id.weibo_repost);
		repostNameView = (TextView) findViewById(R.id.weibo_repost_name);
		repostContentView = (TextView) findViewById(R.id.weibo_repost_content);
		repostImageView = (ImageView) findViewById(R.id.weibo_repost_image);
		repostForwardCount = (TextView) findViewById(R.id.weibo_repost_forwards);
		repostCommentCount = (TextView) findViewById(R.id.weibo_repost_comments);
		messageText = (TextView) findViewById(R.id.weibo_message);
		forwardTab = (TextView) findViewById(R.id.weibo_forwardtab);
		commentTab = (TextView) findViewById(R.id.weibo_commenttab);
		listView = (ListView) findViewById(R.id.weibo_list);
	}

	public void bind(BaseActivity activity, ActionItem item, ContentShowInfo info) {
		this.activity = activity;
		this.actionItem = item;
		this.pageData = info;
		progressDialog = LoadingDialog.showLoading(activity);
		// These listeners hold this view, so activity, actionItem and pageData are assigned before
		// them.
		activity.setResumeListener(new WeiboPageReadyListener(this));
		activity.setResultListener(new WeiboPageRetryListener(this));
		activity.setHtmlPage(info);
		setUI(activity, info.weibo);
	}

	/** 取到这条微博（可在后台线程）：两个列表从第一页重来，在界面线程上填写页面 */
	public void setUI(BaseActivity activity, WeiboDetail detail) {
		// The adapters are cleared on the calling thread before the post, so the filler always
		// rebuilds both lists from scratch.
		commentAdapter = null;
		forwardAdapter = null;
		pageNumber = 2;
		secondPageNumber = 2;
		handler.post(new WeiboDetailFiller(this, detail, activity));
	}

	/** 取页面或下一页没成功：列出后续动作、重试和关闭 */
	public void showStatusResult(BaseActivity activity, StatusResult status) {
		// Clearing the loading flag and dismissing the progress dialog comes before the choice
		// dialog, so the user is not left behind a spinner. This builds a dialog, so it must run
		// on the UI thread.
		loading = false;
		progressDialog.dismiss();
		CharSequence[] items = status.dialogItems(activity);
		// The title reads as the prompt string, a colon, then the status message. The chosen item
		// is handled by ItemChoiceListener2 with the same items array.
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(activity.getString(R.string.prompt) + ":" + status.message)
				.setItems(items, new ItemChoiceListener2(this, status, activity, items)).show();
	}

	/** 列表放在 ScrollView 里：按各行的高度撑开 */
	public void setListViewHeightBasedOnChildren(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// Without an adapter, the list keeps its current height.
		if (adapter == null)
			return;
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			// measure(0, 0) asks each row for its unconstrained size. For example, 3 rows of 100px
			// with a 2px divider give 300 + 2 × 2 = 304px.
			row.measure(0, 0);
			height += row.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = list.getLayoutParams();
		params.height = height + list.getDividerHeight() * (adapter.getCount() - 1);
		list.setLayoutParams(params);
	}

	/** 重新取这条微博 */
	public static void reloadPage(WeiboDetailPageView _this, BaseActivity activity) {
		_this.progressDialog.show();
		// Each call starts a new thread that runs the same retryRunnable instance.
		new Thread(_this.retryRunnable).start();
	}

	/** 列表末行“查看更多”要打开的下一页 */
	public static void renderMore(WeiboDetailPageView _this, ActionItem more) {
		// This only stores the page; nothing is fetched until the "more" row is used.
		_this.currentActionItem = more;
	}

	/** 正文各段接起来；带链接的段（@用户、话题）点中时打开它的动作 */
	public static void renderSegments(WeiboDetailPageView _this, ArrayList<RichTextSegment> segments, TextView textView) {
		SpannableStringBuilder text = new SpannableStringBuilder();
		for (RichTextSegment segment : segments) {
			int start = text.length();
			text.append(segment.text);
			if (segment.link != null)
				text.setSpan(new ClickableUserSpan(_this, segment.link), start, text.length(), 0);
		}
		textView.setText(text);
		// ClickableSpans only react to taps when LinkMovementMethod is set on the TextView.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Static accessors let the helper classes built with this view, such as the runnables,
	 * listeners and filler, reach its private fields.
	 */
	public static BaseActivity getActivity(WeiboDetailPageView _this) {
		return _this.activity;
	}

	public static ActionItem getActionItem(WeiboDetailPageView _this) {
		return _this.actionItem;
	}

	public static ContentShowInfo getPageData(WeiboDetailPageView _this) {
		return _this.pageData;
	}

	public static void setPageData(WeiboDetailPageView _this, ContentShowInfo pageData) {
		_this.pageData = pageData;
	}

	public static Handler getHandler(WeiboDetailPageView _this) {
		return _this.handler;
	}

	public static LoadingDialog getProgressDialog(WeiboDetailPageView _this) {
		return _this.progressDialog;
	}

	public static boolean isLoading(WeiboDetailPageView _this) {
		return _this.loading;
	}

	public static void setLoading(WeiboDetailPageView _this, boolean loading) {
		_this.loading = loading;
	}

	public static HtmlLoadRunnable getRetryRunnable(WeiboDetailPageView _this) {
		return _this.retryRunnable;
	}

	public static ListLoadRunnable getLoadMoreRunnable(WeiboDetailPageView _this) {
		return _this.loadMoreRunnable;
	}

	public static byte getState(WeiboDetailPageView _this) {
		return _this.state;
	}

	public static void setState(WeiboDetailPageView _this, byte state) {
		_this.state = state;
	}

	public static CommentListAdapter getCommentAdapter(WeiboDetailPageView _this) {
		return _this.commentAdapter;
	}

	public static void setCommentAdapter(WeiboDetailPageView _this, CommentListAdapter adapter) {
		_this.commentAdapter = adapter;
	}

	public static CommentListAdapter getForwardAdapter(WeiboDetailPageView _this) {
		return _this.forwardAdapter;
	}

	public static void setForwardAdapter(WeiboDetailPageView _this, CommentListAdapter adapter) {
		_this.forwardAdapter = adapter;
	}

	public static ActionItem getCurrentActionItem(WeiboDetailPageView _this) {
		return _this.currentActionItem;
	}

	public static int getPageNumber(WeiboDetailPageView _this) {
		return _this.pageNumber;
	}

	public static void setPageNumber(WeiboDetailPageView _this, int pageNumber) {
		_this.pageNumber = pageNumber;
	}

	public static int getSecondPageNumber(WeiboDetailPageView _this) {
		return _this.secondPageNumber;
	}

	public static void setSecondPageNumber(WeiboDetailPageView _this, int pageNumber) {
		_this.secondPageNumber = pageNumber;
	}

	public static SimpleContentList getPageResult(WeiboDetailPageView _this) {
		return _this.pageResult;
	}

	public static void setPageResult(WeiboDetailPageView _this, SimpleContentList pageResult) {
		_this.pageResult = pageResult;
	}

	public static ImageView getAvatarView(WeiboDetailPageView _this) {
		return _this.avatarView;
	}

	public static TextView getNameView(WeiboDetailPageView _this) {
		return _this.nameView;
	}

	public static TextView getContentView(WeiboDetailPageView _this) {
		return _this.contentView;
	}

	public static ImageView getSingleImage(WeiboDetailPageView _this) {
		return _this.singleImage;
	}

	public static View getRepostLayout(WeiboDetailPageView _this) {
		return _this.repostLayout;
	}

	public static TextView getRepostNameView(WeiboDetailPageView _this) {
		return _this.repostNameView;
	}

	public static TextView getRepostContentView(WeiboDetailPageView _this) {
		return _this.repostContentView;
	}

	public static ImageView getRepostImageView(WeiboDetailPageView _this) {
		return _this.repostImageView;
	}

	public static TextView getRepostCommentCount(WeiboDetailPageView _this) {
		return _this.repostCommentCount;
	}

	public static TextView getRepostForwardCount(WeiboDetailPageView _this) {
		return _this.repostForwardCount;
	}

	public static TextView getMessageText(WeiboDetailPageView _this) {
		return _this.messageText;
	}

	public static TextView getCommentTab(WeiboDetailPageView _this) {
		return _this.commentTab;
	}

	public static TextView getForwardTab(WeiboDetailPageView _this) {
		return _this.forwardTab;
	}

	public static ListView getListView(WeiboDetailPageView _this) {
		return _this.listView;
	}

	public static ImageView getTopLink(WeiboDetailPageView _this) {
		return _this.topLink;
	}

	public static ImageView getBottomLink(WeiboDetailPageView _this) {
		return _this.bottomLink;
	}

	public static ImageView getShareButton(WeiboDetailPageView _this) {
		return _this.shareButton;
	}
}
