/*
 * On tap, starts the action of the first product in the floor's product list through Navigator,
 * with no extra data. The list must hold at least one item, or get(0) throws.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class ShopFloorItemOneClickListener implements View.OnClickListener {
	
	private WeShopUserInfoView userInfoView;
	
	private DynamicEntry floor;

	public ShopFloorItemOneClickListener(WeShopUserInfoView userInfoView, DynamicEntry floor) {
		this.userInfoView = userInfoView;
		this.floor = floor;
	}
	
	@Override
	public final void onClick(final View view) {
		Navigator.startAction(WeShopUserInfoView.getActivity(userInfoView), 
				floor.product.items.get(0).action, null);
	}

}
