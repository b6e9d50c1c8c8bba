/*
 * Starts action type 200009 for the shop owner through Navigator, passing the owner's orgUid as
 * the hpUid parameter.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class HpUidClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public HpUidClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void onClick(View clicked) {
        ActionItem item = new ActionItem();
        item.actionType = 200009;
        // Example: orgUid 42 gives the parameter string "&hpUid=42".
        item.actionParam = "&hpUid=" + WeShopDetailPageView.getPageInfo(this.view).ownerShop.orgUid;
        Navigator.startAction(WeShopDetailPageView.getActivity(this.view), item, null);
    }
}
