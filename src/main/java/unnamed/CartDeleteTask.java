/*
 * Deletes one cart entry on the server from a worker thread, then posts the outcome to the cart
 * view's handler: DeleteFadeRunnable on success, DeleteFailedRunnable with the response otherwise.
 * Any exception, such as a network or parse error, is only printed, and nothing is posted.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class CartDeleteTask implements Runnable
{
    final DeleteConfirmListener parent;
    
    CartDeleteTask(final DeleteConfirmListener parent) {
        this.parent = parent;
    }
    
    @Override
    public final void run() {
        try {
            // cartId is turned into text and parsed back to a long, so a value that does not parse
            // throws and ends in the catch.
            final long long1 = Long.parseLong("" + this.parent.parent.item.cartId);
            final BaseActivity activity = this.parent.parent.adapter.activity;
            final String string = UrlHelper.getAPIAddress(activity, "") + "/weshop/order/WsShopCartDel." + UrlHelper.extension + "?cartid=" + long1 + UrlHelper.getCommonParams(activity);
            final CartCountInfo cartCountInfo = new CartCountInfo(HttpClient.request(activity, string, 0, true, false));
            if (cartCountInfo.statusInfo.success) {
                // The global cart count changes only for a positive count, so a server count of 0
                // leaves MyApplication.cartCount as it was.
                if (cartCountInfo.inCartCount > 0) {
                    MyApplication.cartCount = cartCountInfo.inCartCount;
                }
                WeShopCartView.getHandler(this.parent.parent.adapter.shopCartView).post(new DeleteFadeRunnable(this));
            }
            else {
                WeShopCartView.getHandler(this.parent.parent.adapter.shopCartView).post(new DeleteFailedRunnable(this, cartCountInfo));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
