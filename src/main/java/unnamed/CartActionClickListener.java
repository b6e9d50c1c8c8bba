/*
 * Click handler that opens the cart's guarantee action: on click it reads the guarantee entry from
 * the cart view's order info and passes it, with the view's activity, to Navigator.startAction.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

public final class CartActionClickListener implements View.OnClickListener {
    private WeShopOrderCartView cartView = null;

    public CartActionClickListener(WeShopOrderCartView cartView) {
        this.cartView = cartView;
    }

    @Override
    public final void onClick(View v) {
        Navigator.startAction(WeShopOrderCartView.getActivity(cartView),
                WeShopOrderCartView.getOrderInfo(cartView).guarantee, null);
    }
}
