/*
 * Adds the chosen goods, sku and quantity to the shop cart on the thread that
 * ExpandPanelClickListener starts after showing the loading indicator. The HTTP call runs here,
 * and the success task and toasts are posted to the detail view's handler. The indicator is
 * dismissed on both the normal path and the exception path.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class AddToCartRunnable implements Runnable {
    final ExpandPanelClickListener owner;

    AddToCartRunnable(ExpandPanelClickListener owner) {
        super();
        this.owner = owner;
    }

    public final void run() {
        try {
            BaseActivity activity = WeShopDetailPageView.getActivity(this.owner.view);
            long goodsId = WeShopDetailPageView.getGoodsId(this.owner.view);
            long skuId = WeShopDetailPageView.getSkuId(this.owner.view);
            int quantity = WeShopDetailPageView.getQuantityRange(this.owner.view).getValue();
            // The sku id is -1 when the spec listeners have no complete selection, and it is sent
            // unchanged.
            String url = UrlHelper.getAPIAddress(activity, "") + "/weshop/order/WsShopCartAdd." + UrlHelper.extension + "?ItemID=" + goodsId + "&SkuId=" + skuId + "&Num=" + quantity + UrlHelper.getCommonParams(activity);
            CartCountInfo info = new CartCountInfo(HttpClient.request(activity, url, 0, true, false));
            if(info.statusInfo.success) {
                // A successful reply with zero items in the cart posts nothing and only dismisses
                // the indicator.
                if(info.inCartCount > 0) {
                    WeShopDetailPageView.getHandler(this.owner.view).post(new AddCartSuccessTask(this, info));
                }
            }
            else {
                WeShopDetailPageView.getHandler(this.owner.view).post(new ShowToastTask(this, info));
            }

            WeShopDetailPageView.getImageLoader(this.owner.view).dismiss();
        }
        catch(Exception e) {
            e.printStackTrace();
            WeShopDetailPageView.getImageLoader(this.owner.view).dismiss();
            WeShopDetailPageView.getHandler(this.owner.view).post(new ShowExceptionToastTask(this, e));
            return;
        }
    }
}
