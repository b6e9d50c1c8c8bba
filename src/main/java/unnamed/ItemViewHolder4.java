package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.component.LayoutImageView;

/** 商品详情页评论行 */
final class ItemViewHolder4 {
	/**
	 * Holds one comment row's views so they aren't looked up again for each bind.
	 */
	ImageView image;
	TextView nameText;
	ImageView thumbImage;
	TextView contentText;
	TextView timeText;
	ImageView replyImage;
	TextView countText;
	LayoutImageView layoutImage;

	ItemViewHolder4(CommentAdapter2 adapter) {
	}
}
