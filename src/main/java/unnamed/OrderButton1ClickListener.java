package unnamed;

import android.view.View;

final class OrderButton1ClickListener implements View.OnClickListener {
    private MyOrderAdapter adapter = null;

    private TradeOrderInfo order = null;

    OrderButton1ClickListener(MyOrderAdapter adapter, TradeOrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        // 向链接中补充商品ID、订单号和卖家的UID
        if (((ActionItem) order.actionItems.get(0)).params.indexOf("itemid") < 0) {
            ((ActionItem) order.actionItems.get(0)).params = ((ActionItem) order.actionItems.get(0)).params
                    + "&itemid=" + ((OrderItem) order.orderItems.get(0)).itemId;
        }
        if (((ActionItem) order.actionItems.get(0)).params.indexOf("OID") < 0) {
            ((ActionItem) order.actionItems.get(0)).params = ((ActionItem) order.actionItems.get(0)).params + "&OID="
                    + ((OrderItem) order.orderItems.get(0)).oid;
        }
        if (((ActionItem) order.actionItems.get(0)).params.indexOf("toUID") < 0) {
            ((ActionItem) order.actionItems.get(0)).params = ((ActionItem) order.actionItems.get(0)).params + "&toUID="
                    + order.sellerUid;
        }
        ActionLauncher.startAction(adapter.activity,
                                (ActionItem) order.actionItems.get(0), null);
    }
}
