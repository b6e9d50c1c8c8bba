/*
 * Sends the confirmed quantity for the row at getLastPosition to the server from a worker thread.
 * It then posts a CartNumUpdateResult with the parsed status to the cart view's handler.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

final class CartNumUpdateTask implements Runnable
{
    final CartDialogConfirmClick parent;
    
    CartNumUpdateTask(final CartDialogConfirmClick parent) {
        this.parent = parent;
    }
    
    @Override
    public final void run() {
        try {
            final BaseActivity activity = this.parent.holder.adapter.activity;
            // Position and count are read from the cart view on this worker thread when run
            // starts, not when the dialog closed.
            final long cartId = this.parent.holder.adapter.items.get(WeShopCartView.getLastPosition(this.parent.holder.adapter.shopCartView)).cartId;
            final int itemCount = WeShopCartView.getItemCount(this.parent.holder.adapter.shopCartView);
            final String string = UrlHelper.getAPIAddress(activity, "") + "/weshop/order/WsShopCartEditNum." + UrlHelper.extension + "?cartid=" + cartId + "&Num=" + itemCount + UrlHelper.getCommonParams(activity);
            // Only the StatusInfo object of the response is parsed into the result.
            final StatusResult result = new StatusResult(HttpClient.request(activity, string, 0, true, false).getJsonObject("StatusInfo"));
            WeShopCartView.getHandler(this.parent.holder.adapter.shopCartView).post(new CartNumUpdateResult(this, result));
        }
        catch (Exception ex) {
            // On an exception nothing is posted, so the row keeps its old count.
            ex.printStackTrace();
        }
    }
}
