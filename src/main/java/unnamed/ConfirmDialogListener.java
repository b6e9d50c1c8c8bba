/*
 * Positive-button handler for the confirm dialog of an order's second action. It fills in missing
 * itemid and OID from the first order item on the second action item, and a missing toUID from the
 * seller on the first one. It then marks the second action to refresh in place and starts it with
 * the order view's extra parameter.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    private OrderButton2ClickListener parent = null;

    ConfirmDialogListener(OrderButton2ClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A key is appended only if the string does not already contain it, so repeated confirms
        // do not duplicate it; for example a=1 with item id 5 becomes a=1&itemid=5 once.
        if (((ActionItem) parent.order.actionItems.get(1)).actionParam.indexOf("itemid") < 0) {
            ((ActionItem) parent.order.actionItems.get(1)).actionParam = ((ActionItem) parent.order.actionItems.get(1)).actionParam + "&itemid="
                            + ((OrderItem) parent.order.orderItems.get(0)).itemId;
        }
        if (((ActionItem) parent.order.actionItems.get(1)).actionParam.indexOf("OID") < 0) {
            ((ActionItem) parent.order.actionItems.get(1)).actionParam = ((ActionItem) parent.order.actionItems.get(1)).actionParam + "&OID="
                            + ((OrderItem) parent.order.orderItems.get(0)).oid;
        }
        // The seller uid goes into the first action item, not the second one started below.
        if (((ActionItem) parent.order.actionItems.get(0)).actionParam.indexOf("toUID") < 0) {
            ((ActionItem) parent.order.actionItems.get(0)).actionParam = ((ActionItem) parent.order.actionItems.get(0)).actionParam + "&toUID="
                            + parent.order.sellerUid;
        }
        ((ActionItem) parent.order.actionItems.get(1)).refreshInPlace = true;
        Navigator.startActionWithResults(
                parent.adapter.activity,
                        (ActionItem) parent.order.actionItems.get(1),
                        WeShopMyOrderView.getExtraParam(parent.adapter.orderView), null, null);
    }
}
