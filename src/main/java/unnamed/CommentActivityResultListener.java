/*
 * Handles a result delivered to the comment list. Only result code 222 refreshes the comments; the
 * request code, other result codes and the intent data are ignored.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

public final class CommentActivityResultListener implements ActivityResultHandler
{
    private WeShopCommentListView commentList;
    
    public CommentActivityResultListener(WeShopCommentListView commentList) {
        this.commentList = commentList;
    }
    
    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 222) WeShopCommentListView.refreshComments(this.commentList);
    }
}
