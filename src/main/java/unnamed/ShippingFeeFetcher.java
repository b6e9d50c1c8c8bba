/*
 * Background task that asks the server for shipping fees. It sends the cart's SKU ids, the
 * receiver's city and the stored receiver id, then posts the parsed CartResponse to the cart
 * view's handler as a ShippingFeeApplier.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

final class ShippingFeeFetcher implements Runnable {
    final OrderCartReceiverListener listener;

    private ReceiverAddress receiverInfo;

    ShippingFeeFetcher(OrderCartReceiverListener listener, ReceiverAddress receiverInfo) {
        this.listener = listener;
        this.receiverInfo = receiverInfo;
    }

    @Override
    public final void run() {
        try {
            BaseActivity activity = WeShopOrderCartView.getActivity(this.listener.view);
            String cartId = WeShopOrderCartView.getSkuIds(this.listener.view);
            int cityId = this.receiverInfo.city;
            long receiverId = WeShopOrderCartView.getAddressId(this.listener.view);
            String url = UrlHelper.getAPIAddress(activity, "") + "/weshop/order/WsOrderCartYunfeiCalculator." + UrlHelper.extension + "?&cartId=" + cartId + "&cityId=" + cityId + "&receiverId=" + receiverId + UrlHelper.getCommonParams(activity);
            CartResponse cartResponse = new CartResponse(HttpClient.request(activity, url, 0, true, false));
            WeShopOrderCartView.getHandler(this.listener.view).post(new ShippingFeeApplier(this, cartResponse));
        } catch (Exception e) {
            // Failures are only logged, so the cart keeps its previous shipping figures and no
            // dialog appears.
            e.printStackTrace();
        }
    }
}
