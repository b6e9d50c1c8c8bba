/*
 * Handles a tap on a comment's delete button by starting a DeleteCommentTask thread, which reads
 * the adapter, comment and row position kept here.
 */
package unnamed;

import android.view.View;

final class DeleteClickListener implements android.view.View.OnClickListener
{
    final CommentAdapter adapter;
    final CommentInfo comment;
    final int position;
    
    final public void onClick(View view)
    {
    	new Thread(new DeleteCommentTask(this)).start();
    }
    
    DeleteClickListener(CommentAdapter arg0, CommentInfo arg1, int arg2)
    {
        adapter = arg0;
        comment = arg1;
        position = arg2;
    }
}
