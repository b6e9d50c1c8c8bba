/*
 * Caches the views of one product-card row so a recycled view can be rebound without looking them
 * up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GridItemHolder {

	/**
	 * Background color for the status label, chosen from the tab index. A fresh holder starts at
	 * 0.
	 */
	int color;
	ImageView icon;
	TextView title;
	RelativeLayout itemBar;
	TextView status;
	TextView promotionPrice;
	TextView originalPrice;

	private GridItemHolder(GridAdapter2 adapter) {
	}

	GridItemHolder(GridAdapter2 adapter, byte unused) {
		this(adapter);
	}

}
