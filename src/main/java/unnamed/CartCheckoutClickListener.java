/*
 * Starts checkout from the cart view. It first shows the waiting helper. When the order info has
 * no address list, it sends the user to set up a first delivery address. Otherwise it fetches the
 * receiver list on a background thread through CartReceiverRunnable, which dismisses the helper
 * itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

public final class CartCheckoutClickListener implements View.OnClickListener {
    final WeShopOrderCartView cartView;

    public CartCheckoutClickListener(WeShopOrderCartView cartView) {
        this.cartView = cartView;
    }

    @Override
    public final void onClick(View v) {
        WeShopOrderCartView.getHelper(cartView).show();

        if (!WeShopOrderCartView.getOrderInfo(cartView).hasAddrList) {
            // 执行设置收货地址的ACTION
            Intent intent = new Intent(WeShopOrderCartView.getActivity(cartView),
                    BaseActivity.class);
            intent.putExtra("IsModify", false);
            intent.putExtra("IsFirst", true);
            ActionItem action = new ActionItem();
            action.actionType = 211;
            intent.putExtra("ActionItem", action);
            WeShopOrderCartView.getActivity(cartView).startActivityForResult(intent,
                    60234);
            // The helper is dismissed right away because this branch starts no background work;
            // the other branch leaves dismissal to CartReceiverRunnable.
            WeShopOrderCartView.getHelper(cartView).dismiss();
        } else {
            // 取得地址列表
            new Thread(new CartReceiverRunnable(this)).start();
        }
    }
}
