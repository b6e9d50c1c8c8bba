/*
 * Shows a paged comment list in an XListView with pull-to-refresh and load-more. Depending on the
 * action type, it also shows either the comment bar or the edit-comment bar. bind records paging
 * from the initial CommentListResult and posts a CommentListUpdateTask to fill the list. Later
 * pages are fetched on background threads by the shared LoadMoreTask, which can read currentPage
 * and isRefresh through the accessors. Two seconds after each refresh or load-more request, a
 * delayed runnable is posted on the handler. Helper tasks reach all other state through the static
 * accessors, whose setters return the value they store.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ActionItem;
import unnamed.Navigator;
import unnamed.CommentActivityResultListener;
import unnamed.CommentAdapter;
import unnamed.CommentListResult;
import unnamed.CommentListUpdateTask;
import unnamed.CommentLoadRunnable;
import unnamed.CommentReloadRunnable;
import unnamed.DensityUtil;
import unnamed.DismissDialogListener;
import unnamed.LoadMoreTask;
import unnamed.LoadingDialog;
import unnamed.RefreshCommentsTask;
import unnamed.ReloadCommentsTask;
import unnamed.ScrollSpeedListener;
import unnamed.SubmitCommentTask;
import unnamed.XListCallbacks;

public class WeShopCommentListView extends LinearLayout implements OnClickListener, XListCallbacks
{
	private BaseActivity activity;
	private LoadingDialog loadingDialog;
	private CommentListResult commentResult;
	private ScrollSpeedListener scrollSpeedListener;
	private XListView listView;
	private CommentAdapter adapter;
	private long mainCommentId;
	private long replyCommentId;
	private boolean loading = false;
	private int currentPage = 1;
	private int totalPages = 1;
	/**
	 * Holds the comments loaded so far. shouldClearItems reports whether the next load is a
	 * refresh, as opposed to an appended page.
	 */
	private ArrayList comments = new ArrayList();
	private EditText commentInput;
	private String replyPrefix;
	private Handler handler = new Handler();
	/**
	 * Looked up in the field initializer, which runs during construction after the LinearLayout
	 * superclass constructor.
	 */
	private InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	/**
	 * Label shown by the list until loadComments replaces it with a formatted timestamp.
	 */
	private String refreshTime = "刚刚";
	private boolean isRefresh = false;
	private ActionItem actionItem;
	private String actionParams;
	/**
	 * A single runnable instance is reused by every thread that onRefresh and onLoadMore start, so
	 * overlapping requests run the same object at the same time.
	 */
	private Runnable loadRunnable = new LoadMoreTask(this);
	private ImageView checkCommentIcon;
	/** 只看自己的评论 */
	private boolean selfOnly = false;

	public WeShopCommentListView(Context context)
	{
		super(context);
		inflate(context, R.layout.shop_commentlist, this);
	}

	/**
	 * data.pageInfo must be non-null because the page counts are read from it. Action type 222
	 * shows the edit-comment bar; any other type shows commentLayout.
	 */
	final public void bind(BaseActivity act, ActionItem action, CommentListResult data)
	{
		activity = act;
		actionItem = action;
		commentResult = data;
		actionParams = action.actionParam;
		totalPages = data.pageInfo.pageCount;
		currentPage = data.pageInfo.currentPage;
		// The check_comment click later calls show on this same dialog instance.
		loadingDialog = LoadingDialog.showLoading(activity);
		commentLayout = (LinearLayout) findViewById(R.id.commentLayout);
		editCommentLayout = (LinearLayout) findViewById(R.id.edit_comment);
		if (action.actionType == 222)
		{
			commentLayout.setVisibility(View.GONE);
			editCommentLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			commentLayout.setVisibility(View.VISIBLE);
			editCommentLayout.setVisibility(View.GONE);
		}

		findViewById(R.id.edit_comment_iv).setOnClickListener(this);
		checkCommentIcon = ((ImageView) findViewById(R.id.check_comment_iv));
		checkCommentIcon.setOnClickListener(this);
		findViewById(R.id.reComment).setOnClickListener(this);
		commentInput = ((EditText) findViewById(R.id.txtComment));
		scrollSpeedListener = new ScrollSpeedListener();
		listView = (XListView) findViewById(R.id.lvComment);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setRefreshTime(refreshTime);
		// isLastPage is true only when the current page equals the page count. For example, page 2
		// of 3 leaves it false and page 3 of 3 sets it true.
		if (currentPage == totalPages)
		{
			listView.isLastPage = true;
		}
		else
		{
			listView.isLastPage = false;
		}

		// Because this is posted, the list update runs after bind returns, which means after the
		// title and the result listener below have been set.
		postUpdate();
		activity.setTitleAndAdapter(data.title, null);

		activity.setActivityResultListener(new CommentActivityResultListener(this));

	}
	/**
	 * Declared after bind but assigned inside it, so they are null until bind runs.
	 */
	private LinearLayout commentLayout;
	private LinearLayout editCommentLayout;

	@Override
	public final void onRefresh()
	{
		// Refresh restarts from page 1 and sets isRefresh, so shouldClearItems returns true to the
		// loader.
		isRefresh = true;
		currentPage = 1;

		new Thread(loadRunnable).start();
		// A CommentLoadRunnable is posted 2000 ms later, whether or not the load thread has
		// finished by then.
		handler.postDelayed(new CommentLoadRunnable(this), 2000L);
	}

	@Override
	public final void onLoadMore()
	{
		isRefresh = false;

		// A fetch happens only while pages remain. On page 3 of 3 no thread starts, but the
		// delayed runnable below is still posted.
		if (currentPage < totalPages)
		{
			currentPage += 1;

			new Thread(loadRunnable).start();
		}

		handler.postDelayed(new CommentReloadRunnable(this), 2000L);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.reComment:
			// Starts the submit task directly; unlike the other two branches, this one makes no
			// network check first.
			new Thread(new SubmitCommentTask(this)).start();
			break;
		case R.id.edit_comment_iv:
			if (!DensityUtil.isNetworkAvailable(activity))
				break;
			ActionItem item = new ActionItem();
			item.actionType = 234;
			// Passes the shop id as "&shopId=<id>" and marks the action as needing login.
			item.actionParam = "&shopId=" + commentResult.shopId;
			item.needLogin = true;
			Navigator.startAction(activity, item, null);
			break;
		case R.id.check_comment_iv:
			if (!DensityUtil.isNetworkAvailable(activity))
				break;
			// The dialog is shown on the UI thread before RefreshCommentsTask starts on its own
			// thread.
			loadingDialog.show();
			new Thread(new RefreshCommentsTask(this)).start();
			break;
		default:
			break;
		}
	}

	private void postUpdate()
	{
		handler.post(new CommentListUpdateTask(this));
	}

	public static int setPageCount(WeShopCommentListView view, int pages)
	{
		view.totalPages = pages;
		return pages;
	}

	public static long setMainCommentId(WeShopCommentListView view, long commentId)
	{
		view.mainCommentId = commentId;
		return commentId;
	}

	public static CommentListResult setCommentResult(WeShopCommentListView view, CommentListResult result)
	{
		view.commentResult = result;
		return result;
	}

	public static String setReplyPrefix(WeShopCommentListView view, String text)
	{
		view.replyPrefix = text;
		return text;
	}

	public static CommentAdapter setCommentAdapter(WeShopCommentListView view, CommentAdapter commentAdapter)
	{
		view.adapter = commentAdapter;
		return commentAdapter;
	}

	public static void refreshComments(WeShopCommentListView view)
	{
		new Thread(new ReloadCommentsTask(view)).start();
	}

	public static void showMessage(WeShopCommentListView view, Context context, String message)
	{
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissDialogListener(view)).show();
	}

	public static boolean setLoading(WeShopCommentListView view, boolean value)
	{
		view.loading = value;
		return value;
	}

	public static int setCurrentPage(WeShopCommentListView view, int page)
	{
		view.currentPage = page;
		return page;
	}

	public static long setReplyCommentId(WeShopCommentListView view, long commentId)
	{
		view.replyCommentId = commentId;
		return commentId;
	}

	/**
	 * Ends both the refresh state and the load-more state of the list, then stamps the current
	 * time as the refresh label. Because it touches the list view, it belongs on the thread that
	 * owns the view.
	 */
	public static void loadComments(WeShopCommentListView view)
	{
		view.listView.stopRefresh();
		view.listView.stopLoadMore();
		// The pattern writes year, month and day with their Chinese unit characters, then spaces,
		// hours:minutes:seconds and trailing spaces.
		view.refreshTime = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ").format(new Date(System
				.currentTimeMillis()));
		view.listView.setRefreshTime(view.refreshTime);
	}

	// stores nothing, only hands the value back
	public static boolean returnFlag(WeShopCommentListView view, boolean flag)
	{
		return flag;
	}

	public static boolean isLoading(WeShopCommentListView view)
	{
		return view.loading;
	}

	public static ActionItem getActionItem(WeShopCommentListView view)
	{
		return view.actionItem;
	}

	public static String getBaseParams(WeShopCommentListView view)
	{
		return view.actionParams;
	}

	public static BaseActivity getHostActivity(WeShopCommentListView view)
	{
		return view.activity;
	}

	public static int getCurrentPage(WeShopCommentListView view)
	{
		return view.currentPage;
	}

	public static int getPageCount(WeShopCommentListView view)
	{
		return view.totalPages;
	}

	public static XListView getCommentListView(WeShopCommentListView view)
	{
		return view.listView;
	}

	public static ArrayList getCommentItems(WeShopCommentListView view)
	{
		return view.comments;
	}

	public static CommentAdapter getCommentAdapter(WeShopCommentListView view)
	{
		return view.adapter;
	}

	public static LoadingDialog getLoadingDialog(WeShopCommentListView view)
	{
		return view.loadingDialog;
	}

	public static ImageView getFilterIcon(WeShopCommentListView view)
	{
		return view.checkCommentIcon;
	}

	public static Handler getUiHandler(WeShopCommentListView view)
	{
		return view.handler;
	}

	public static String getReplyPrefix(WeShopCommentListView view)
	{
		return view.replyPrefix;
	}

	public static EditText getCommentInput(WeShopCommentListView view)
	{
		return view.commentInput;
	}

	public static long getMainCommentId(WeShopCommentListView view)
	{
		return view.mainCommentId;
	}

	public static long getReplyCommentId(WeShopCommentListView view)
	{
		return view.replyCommentId;
	}

	public static InputMethodManager getInputMethodManager(WeShopCommentListView view)
	{
		return view.inputMethodManager;
	}

	public static CommentListResult getCommentResult(WeShopCommentListView view)
	{
		return view.commentResult;
	}

	public static void postCommentListUpdate(WeShopCommentListView view)
	{
		view.postUpdate();
	}

	/**
	 * True after onRefresh and false after onLoadMore; it keeps whichever value was set most
	 * recently.
	 */
	public static boolean shouldClearItems(WeShopCommentListView view)
	{
		return view.isRefresh;
	}

	public static ScrollSpeedListener getScrollSpeedListener(WeShopCommentListView view)
	{
		return view.scrollSpeedListener;
	}

	public static boolean isSelfOnly(WeShopCommentListView view)
	{
		return view.selfOnly;
	}

	/**
	 * The assignment expression yields the stored value, matching the other setters.
	 */
	public static boolean setSelfOnly(WeShopCommentListView view, boolean value)
	{
		return view.selfOnly = value;
	}
}
