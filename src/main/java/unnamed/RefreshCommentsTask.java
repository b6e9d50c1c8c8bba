/*
 * Switches the comment list between the base parameters and the base parameters plus "&self=1",
 * and reloads page 1 of 20 for the new mode on a background thread. It rewrites the action
 * parameter, flips the selfOnly flag and posts UI updaters. A non-empty result posts
 * RefreshItemsUpdater and, if an adapter exists, RefreshDoneUpdater; an empty result restores the
 * base parameters and posts RefreshEmptyUpdater.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

import java.util.ArrayList;

public final class RefreshCommentsTask implements Runnable {
    final WeShopCommentListView commentList;

    public RefreshCommentsTask(WeShopCommentListView contentPageView) {
        commentList = contentPageView;
    }

    public final void run() {
        try {
            CommentListResult result;
            // The flag holds the mode being left: true switches back to the base parameters, false
            // adds "&self=1".
            if(WeShopCommentListView.isSelfOnly(commentList))
            {
            	WeShopCommentListView.getActionItem(commentList).actionParam = WeShopCommentListView.getBaseParams(commentList);
            	result = ZhuiApi.getCommentGroup(WeShopCommentListView.getHostActivity(commentList), WeShopCommentListView.getActionItem(commentList).actionParam, 1,
                        20);
            	// The flag flips once the request returns, before its status is checked, so a
            	// failed status still changes mode; an exception from the request leaves it as it
            	// was.
            	WeShopCommentListView.setSelfOnly(commentList,false);
            }
            else
            {
            	WeShopCommentListView.getActionItem(commentList).actionParam = WeShopCommentListView.getBaseParams(commentList) + "&self=1";
            	result = ZhuiApi.getCommentGroup(WeShopCommentListView.getHostActivity(commentList), WeShopCommentListView.getActionItem(commentList).actionParam, 1,
                        20);
            	WeShopCommentListView.setSelfOnly(commentList,true);

            }

            // A failed status falls through with no UI update.
            if (result.statusInfo.success) {
            	WeShopCommentListView.setCurrentPage(commentList,result.pageInfo.currentPage);
                WeShopCommentListView.setPageCount(commentList,result.pageInfo.pageCount);
                // e.g. currentPage 1 of pageCount 1 marks the last page; 1 of 4 does not.
                if(WeShopCommentListView.getCurrentPage(commentList) == WeShopCommentListView.getPageCount(commentList)){
                    WeShopCommentListView.getCommentListView(commentList).isLastPage = true;
                } else {
                    WeShopCommentListView.getCommentListView(commentList).isLastPage = false;
                }
                
                if (result.commentList.size() > 0) {
                	WeShopCommentListView.getUiHandler(commentList).post(new RefreshItemsUpdater(this, (ArrayList<CommentInfo>) result.commentList));
                    // RefreshDoneUpdater calls notifyDataSetChanged on the adapter, so it is
                    // posted only when one exists; both updaters run in posting order on the UI
                    // handler.
                    if (WeShopCommentListView.getCommentAdapter(commentList) != null) {
                    	WeShopCommentListView.getUiHandler(commentList).post(new RefreshDoneUpdater(this));
                    }
                } else {
                	// An empty result puts the base parameters back before RefreshEmptyUpdater
                	// runs.
                	WeShopCommentListView.getActionItem(commentList).actionParam = WeShopCommentListView.getBaseParams(commentList);
                    WeShopCommentListView.getUiHandler(commentList).post(new RefreshEmptyUpdater(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WeShopCommentListView.getUiHandler(commentList).post(new RefreshErrorUpdater(this));
        }
    }

}
