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
        if (((ActionItem) parent.order.actionItems.get(1)).params.indexOf("itemid") < 0) {
            ((ActionItem) parent.order.actionItems.get(1)).params = ((ActionItem) parent.order.actionItems.get(1)).params + "&itemid="
                            + ((OrderItem) parent.order.orderItems.get(0)).itemId;
        }
        if (((ActionItem) parent.order.actionItems.get(1)).params.indexOf("OID") < 0) {
            ((ActionItem) parent.order.actionItems.get(1)).params = ((ActionItem) parent.order.actionItems.get(1)).params + "&OID="
                            + ((OrderItem) parent.order.orderItems.get(0)).oid;
        }
        if (((ActionItem) parent.order.actionItems.get(0)).params.indexOf("toUID") < 0) {
            ((ActionItem) parent.order.actionItems.get(0)).params = ((ActionItem) parent.order.actionItems.get(0)).params + "&toUID="
                            + parent.order.sellerUid;
        }
        ((ActionItem) parent.order.actionItems.get(1)).confirmed = true;
        ActionLauncher.startActionWithResults(
                parent.adapter.activity,
                        (ActionItem) parent.order.actionItems.get(1),
                        WeShopMyOrderView.getEmptyHint(parent.adapter.orderView), null, null);
    }
}
