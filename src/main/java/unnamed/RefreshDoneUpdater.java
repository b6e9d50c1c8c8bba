/*
 * Finishes a successful filter refresh on the UI thread. It dismisses the loading dialog, sets the
 * filter icon for the mode now in force and notifies the adapter, which RefreshCommentsTask checks
 * exists before posting.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

final class RefreshDoneUpdater implements Runnable
{	
	private RefreshCommentsTask task;
	
	RefreshDoneUpdater(RefreshCommentsTask arg0)
	{
		task = arg0;
	}
	
	
	public final void run()
	{
        WeShopCommentListView.getLoadingDialog(task.commentList).dismiss();
        // selfOnly true, the "&self=1" mode, shows the check-all icon; false shows the plain check
        // icon.
        if(WeShopCommentListView.isSelfOnly(task.commentList))
        {
        	WeShopCommentListView.getFilterIcon(task.commentList)
        		.setImageDrawable(WeShopCommentListView.getHostActivity(task.commentList).getResources().getDrawable(
        				R.drawable.icon_check_comment_all));
        }
        else
        {
        	WeShopCommentListView.getFilterIcon(task.commentList)
        		.setImageDrawable(WeShopCommentListView.getHostActivity(task.commentList).getResources().getDrawable(
        				R.drawable.icon_check_comment));
        }
        WeShopCommentListView.getCommentAdapter(task.commentList).notifyDataSetChanged();
	}
}
