/*
 * Holds one row of the two-column product grid: a left and a right product, each null until
 * assigned. Neither constructor keeps its argument.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;
import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class ShopHomeItemPair {

	public ProductItem left = null;
	
	public ProductItem right = null;

	public ShopHomeItemPair(WeShopShopHomeView homeView) {
	}

	public ShopHomeItemPair(WeShopPersonalCenterView centerView) {
	}
	
}
