/*
 * On tap, opens the floor's shop by setting its action type to 200010 and passing it to Navigator.
 * The type is written onto the floor's own shop object, so the change stays after the tap.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class ShopFloorMoreClickListener implements View.OnClickListener {
	
	private WeShopUserInfoView userInfoView;
	
	private DynamicEntry floor;

	public ShopFloorMoreClickListener(WeShopUserInfoView userInfoView, DynamicEntry floor) {
		this.userInfoView = userInfoView;
		this.floor = floor;
	}
	
	@Override
	public final void onClick(final View view) {
		floor.product.shop.actionType = 200010;
		Navigator.startAction(WeShopUserInfoView.getActivity(userInfoView), floor.product.shop, null);
	}

}
