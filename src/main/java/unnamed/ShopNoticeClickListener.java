/*
 * Starts the owner shop's sendMsg action through Navigator, but only when DensityUtil reports that
 * the network is available. Without a connection the tap does nothing and shows no message.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ShopNoticeClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public ShopNoticeClickListener(WeShopDetailPageView weshopdetailpageview) {
        super();
        this.view = weshopdetailpageview;
    }

    public final void onClick(View clicked) {
        if(DensityUtil.isNetworkAvailable((Context)WeShopDetailPageView.getActivity(this.view))) {
            Navigator.startAction(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getPageInfo(this.view).ownerShop.sendMsg, null);
        }
    }
}
