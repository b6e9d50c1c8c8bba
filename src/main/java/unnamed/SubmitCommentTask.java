/*
 * Sends the text in the shared comment input as a new comment or reply on a background thread and
 * posts a success or failure updater to the UI handler. It takes two numeric ids from the action
 * parameter and the reply ids left by ReplyClickListener.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

public final class SubmitCommentTask implements Runnable
{

    final WeShopCommentListView commentList;

    public SubmitCommentTask(WeShopCommentListView contentPageView)
    {
        commentList = contentPageView;
    }
    
    public final void run()
    {
        try
        {
        	// The parameter is split on "&" and the text after "=" in the second and third pieces
        	// is parsed; e.g. "&a=5&b=9" splits into "", "a=5", "b=9", giving 5 and 9. Too few
        	// pieces or a non-number throws and is only printed.
        	String strs[] = WeShopCommentListView.getActionItem(commentList).actionParam.split("&");
            long battleDefId = Long.parseLong(strs[1].split("=")[1]);
            long reportUid = Long.parseLong(strs[2].split("=")[1]);
            // The reply target is only kept while the "@name:" prefix is still in the input
            if(WeShopCommentListView.getReplyPrefix(commentList) == null || WeShopCommentListView.getCommentInput(commentList).getText().toString().indexOf(WeShopCommentListView.getReplyPrefix(commentList)) == -1)
            {
                // Both ids are reset to 0 so no earlier reply target is sent.
                WeShopCommentListView.setReplyCommentId(commentList, 0L);
                WeShopCommentListView.setMainCommentId(commentList, 0L);
            }
            SubmitResult result = ZhuiApi.addComment(WeShopCommentListView.getHostActivity(commentList), battleDefId, WeShopCommentListView.getCommentInput(commentList).getText().toString(), WeShopCommentListView.getReplyCommentId(commentList), WeShopCommentListView.getMainCommentId(commentList), reportUid, "", "");
            if(result.statusInfo.success)
                WeShopCommentListView.getUiHandler(commentList).post(new SubmitSuccessUpdater(this, result));
            else
            	WeShopCommentListView.getUiHandler(commentList).post(new SubmitFailureUpdater(this, result));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
