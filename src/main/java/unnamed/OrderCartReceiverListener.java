/*
 * Handles the result of the receiver address picker for the order cart. When the picker returns a
 * ReceiverAddress, it shows the receiver name and address, hides the no-receiver view and stores
 * the receiver id. When the chosen receiver differs from the stored address index, it starts a
 * ShippingFeeFetcher thread, which then posts a ShippingFeeApplier to update the cart. The adapter
 * is held so that the applier can refresh the list.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;
import android.view.View;

public final class OrderCartReceiverListener implements ActivityResultHandler {
    final WeShopOrderCartView view;
    final OrderCartAdapter adapter;

    public OrderCartReceiverListener(WeShopOrderCartView view, OrderCartAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        // Only request 60234 with result 10002 or 10003 is handled; any other result leaves the
        // cart unchanged.
        if (requestCode == 60234 && (resultCode == 10002 || resultCode == 10003)) {
            ReceiverAddress receiverAddress = (ReceiverAddress) data.getSerializableExtra("ReceiverInfo");
            if (receiverAddress != null) {
                WeShopOrderCartView.getReceiverName(this.view).setVisibility(View.VISIBLE);
                WeShopOrderCartView.getAddressView(this.view).setVisibility(View.VISIBLE);
                WeShopOrderCartView.getNoReceiverView(this.view).setVisibility(View.GONE);
                String receiverLabel = WeShopOrderCartView.getActivity(this.view).getResources()
                        .getString(com.mivaro.tejia.client2668033.R.string.receiver);
                // mobile is preferred over mobilePhone. If both are empty, the name line keeps its
                // previous text.
                if (!receiverAddress.mobile.equals("")) {
                    WeShopOrderCartView.getReceiverName(this.view).setText(receiverLabel + " " + receiverAddress.receiverName + "  " + receiverAddress.mobile);
                } else if (!receiverAddress.mobilePhone.equals("")) {
                    WeShopOrderCartView.getReceiverName(this.view).setText(receiverLabel + " " + receiverAddress.receiverName + "  " + receiverAddress.mobilePhone);
                }
                WeShopOrderCartView.getAddressView(this.view).setText(receiverAddress.fullAddr);
                WeShopOrderCartView.setAddressId(this.view, receiverAddress.receiverId);
                // recalculate shipping only when the receiver changed
                if (WeShopOrderCartView.getAddressIndex(this.view) != receiverAddress.receiverId) {
                    // The index is updated before the fetch starts, so picking the same receiver
                    // again does not start a second fetch.
                    WeShopOrderCartView.setAddressIndex(this.view, receiverAddress.receiverId);
                    new Thread(new ShippingFeeFetcher(this, receiverAddress)).start();
                }
            }
        }
    }
}
