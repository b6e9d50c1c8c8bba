/*
 * Starts action type 200010 for the owner shop through Navigator, passing the shop id as the
 * shopId parameter.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ShopIdClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public ShopIdClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void onClick(View clicked) {
        ActionItem item = new ActionItem();
        item.actionType = 200010;
        // Example: shop id 15 gives the parameter string "&shopId=15".
        item.actionParam = "&shopId=" + WeShopDetailPageView.getPageInfo(this.view).ownerShop.shopId;
        Navigator.startAction(WeShopDetailPageView.getActivity(this.view), item, null);
    }
}
