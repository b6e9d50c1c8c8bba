/*
 * Wraps WeShopCommentListView.loadComments for the given comment list so it can be used anywhere a
 * Runnable is accepted.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

public final class CommentLoadRunnable implements Runnable
{
    private WeShopCommentListView commentList;
    
    public CommentLoadRunnable(WeShopCommentListView commentList) {
        this.commentList = commentList;
    }
    
    @Override
    public final void run() {
        WeShopCommentListView.loadComments(this.commentList);
    }
}
