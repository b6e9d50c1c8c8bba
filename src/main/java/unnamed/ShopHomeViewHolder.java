/*
 * Caches the child views of one shop home row, both halves. ShopHomeListAdapter looks them up once
 * per inflated view and reuses them when the view is recycled. The constructor does not keep its
 * argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class ShopHomeViewHolder {
	
	LinearLayout leftLayout;
	
	ImageView leftImage;
	
	TextView leftInfo;
	
	TextView leftPrice;
	
	RelativeLayout leftImageLayout;
	
	RelativeLayout rightImageLayout;
	
	LinearLayout rightLayout;
	
	ImageView rightImage;
	
	TextView rightInfo;
	
	TextView rightPrice;

	ShopHomeViewHolder(WeShopShopHomeView homeView) {
	}

}
