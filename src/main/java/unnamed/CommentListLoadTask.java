/*
 * Fetches a comment list or comment group in the background, then on the UI thread either opens
 * BaseActivity with the result or embeds a WeShopCommentListView into the given container. The
 * constructor shows a loading dialog at once. doInBackground stores the response in the comment
 * field, and onPostExecute dismisses the dialog at its end. launchMode picks the path: 0 starts
 * the activity, 1 starts it for request code 60234, other non-negative values build the intent but
 * start nothing, and negative values embed the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutRelative;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

public final class CommentListLoadTask extends AsyncTask
{
	protected final Object doInBackground(Object[] params)
	{
		return loadCommentList();
	}
	
	protected final void onPostExecute(Object result)
	{
		CommentListResult result1 = (CommentListResult) result;
		
		if(result1 != null)
		{
			// A response whose status reports failure shows the server's own message through
			// Navigator instead of any page.
			if(result1.statusInfo.success == true)
			{
				if(launchMode >= 0)
				{
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("Comment", comment);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					// With keepHistory false, the opened page is flagged FLAG_ACTIVITY_NO_HISTORY,
					// so it does not stay on the back stack.
					if(actionItem.keepHistory == false)
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(launchMode == 0)
					{
						context.startActivity(intent);
					}
					else if(launchMode == 1)
					{
						((Activity) context).startActivityForResult(intent, 60234);
					}
				}
				else
				{
					WeShopCommentListView weShopCommentListView = new WeShopCommentListView(context);
					weShopCommentListView.setLayoutParams(layoutParams);
					// The cast means context must be a BaseActivity whenever launchMode is
					// negative.
					weShopCommentListView.bind(((BaseActivity) context), actionItem, comment);
					container.addView(weShopCommentListView);
				}
			}
			else
			{
				// comment and result1 refer to the same object here.
				Navigator.showResultDialog(((Activity) context), comment.statusInfo.message, comment.statusInfo);
			}
		}
		else
		{
			// A null result, left by a request that threw, gets the generic errorstring6 message.
			Navigator.showResultDialog(((Activity) context), context.getString(R.string.errorstring6), null);
		}
		
		loadingDialog.dismiss();
		super.onPostExecute(result);
	}
	
	private int launchMode;
	
	private Context context;
	private ActionItem actionItem;
	private ActionParams innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private LoadingDialog loadingDialog;
	
	private CommentListResult comment;
	private Intent intent;

	public CommentListLoadTask(Context context, ActionItem actionItem, int launchMode,
			ActionParams innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		
		// The dialog is shown in the constructor, so the task has to be created on the UI thread
		// before execute is called.
		loadingDialog = LoadingDialog.showLoading(context);
		loadingDialog.show();
	}

	private CommentListResult loadCommentList()
	{
		try
		{
			// actionType 222 selects the group request; any other type loads the plain list, and
			// both pass the fixed arguments 1 and 20.
			if(actionItem.actionType == 222)
			{
				comment = ZhuiApi.getCommentGroup(context, actionItem.actionParam, 1, 20);
			}
			else
			{
				comment = ZhuiApi.getCommentList(context, actionItem.actionParam, 1, 20);
			}
			
			return comment;
		}
		catch (Exception e)
		{
			// Exceptions are only printed; comment stays null, so onPostExecute takes the generic
			// error path.
			e.printStackTrace();
		}
		
		return comment;
	}
}
