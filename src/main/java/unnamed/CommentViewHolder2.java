/*
 * Holds a comment row's avatar, name and content views so they can be reused across binds.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class CommentViewHolder2 {
	ImageView avatar;
	TextView name;
	TextView content;

	public CommentViewHolder2(CommentListAdapter commentListAdapter) {
	}
}
