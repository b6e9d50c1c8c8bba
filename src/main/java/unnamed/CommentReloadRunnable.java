/*
 * Same body as CommentLoadRunnable: calls loadComments on the given comment list, so the load can
 * be scheduled wherever a Runnable is taken.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

public final class CommentReloadRunnable implements Runnable
{
    private WeShopCommentListView commentList;
    
    public CommentReloadRunnable(WeShopCommentListView commentList) {
        this.commentList = commentList;
    }
    
    @Override
    public final void run() {
        WeShopCommentListView.loadComments(this.commentList);
    }
}
