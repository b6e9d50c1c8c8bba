/*
 * Submit button handler for the cart. With a receiver list present, it shows the waiting helper
 * and posts CartSubmitPostRunnable to the view's handler, which starts the submit thread.
 * Otherwise it shows a dialog asking for a delivery address.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

public final class CartSubmitClickListener implements View.OnClickListener {
    final WeShopOrderCartView cartView;

    public CartSubmitClickListener(WeShopOrderCartView cartView) {
        this.cartView = cartView;
    }

    @Override
    public final void onClick(View v) {
        // 判断是否存在收货人信息
        if (WeShopOrderCartView.getOrderInfo(cartView).receiverList != null) {
            WeShopOrderCartView.getHelper(cartView).show();
            // 向下面的步骤传入参数，包含买家留言
            WeShopOrderCartView.getHandler(cartView).post(new CartSubmitPostRunnable(this));
        } else {
            WeShopOrderCartView.showDialog(cartView, WeShopOrderCartView.getActivity(cartView), "请填写收货地址！");
        }
    }
}
