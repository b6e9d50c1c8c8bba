/*
 * Caches the child views of one comment row so a recycled row can be rebound without repeating
 * findViewById. The adapter fills the fields and stores the holder as the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.component.LayoutImageView;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

public final class CommentViewHolder
{
	ImageView avatar;
    TextView nameView;
    ImageView infoIcon;
    TextView contentView;
    TextView dateView;
    ImageView menuIcon;
    TextView deleteButton;
    LayoutImageView imageView;
    LinearLayout approvalLayout;
    TextView approvalCountView;

    CommentViewHolder(WeShopCommentListView _commentListView)
    {
    }
}
