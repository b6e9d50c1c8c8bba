/*
 * Background step of checkout. It loads the receiver list through ZhuiApi, then opens BaseActivity
 * for result with action type 210 and the list attached as ReceiverInfo. The waiting helper shown
 * by CartCheckoutClickListener is dismissed on both success and failure, so the spinner does not
 * stay up.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

final class CartReceiverRunnable implements Runnable {
    private CartCheckoutClickListener checkout = null;

    CartReceiverRunnable(CartCheckoutClickListener checkout) {
        this.checkout = checkout;
    }

    @Override
    public final void run() {
        try {
            ReceiverListResponse response = ZhuiApi
                    .getReceiverList((Context) WeShopOrderCartView.getActivity(checkout.cartView));
            // 转入收货人列表的Action
            Intent intent = new Intent(
                    WeShopOrderCartView.getActivity(checkout.cartView),
                    BaseActivity.class);
            ActionItem action = new ActionItem();
            action.actionType = 210;
            intent.putExtra("ReceiverInfo", response);
            intent.putExtra("ActionItem", action);
            WeShopOrderCartView.getActivity(checkout.cartView)
                    .startActivityForResult(intent,
                            60234);
            // 关闭等待画面
            WeShopOrderCartView.getHelper(checkout.cartView).dismiss();
        } catch (Exception e) {
            // Any exception from the fetch or the launch ends here; the error is only printed and
            // no dialog is shown to the user.
            e.printStackTrace();
            // 关闭等待画面
            WeShopOrderCartView.getHelper(checkout.cartView).dismiss();
        }
    }
}
