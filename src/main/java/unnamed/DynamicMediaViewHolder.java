/*
 * Holds a feed row with three image slots in an image container, besides the avatar, name,
 * content, date, time and container views. The constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.component.RoundImageView;
import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;

public final class DynamicMediaViewHolder {
	RoundImageView avatar;
	TextView nameView;
	TextView contentView;
	TextView dateView;
	TextView timeView;
	LinearLayout container;
	ImageView imageOne;
	ImageView imageTwo;
	ImageView imageThree;
	LinearLayout imageContainer;

	DynamicMediaViewHolder(WeShopFriendDynamicView dynamicView) {
		super();
	}
}
