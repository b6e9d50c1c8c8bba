/*
 * Holds a feed row whose pictures go into a LayoutImageView inside an image container, plus
 * avatar, name, content, date, time, container and icon views. The constructor ignores its
 * argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.component.LayoutImageView;
import com.mivaro.tejia.client2668033.component.RoundImageView;
import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;

public final class DynamicLayoutViewHolder {
	RoundImageView avatar;
	TextView nameView;
	TextView contentView;
	TextView dateView;
	TextView timeView;
	LinearLayout container;
	LinearLayout imageContainer;
	ImageView iconView;
	LayoutImageView layoutImageView;

	DynamicLayoutViewHolder(WeShopFriendDynamicView dynamicView) {
		super();
	}
}
