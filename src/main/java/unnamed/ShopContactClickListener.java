/*
 * Starts the page info's buy action through Navigator when tapped, passing the action item from
 * the loaded detail data unchanged and null as the last argument.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ShopContactClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public ShopContactClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void onClick(View clicked) {
        Navigator.startAction(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getPageInfo(this.view).buyActionItem, null);
    }
}
