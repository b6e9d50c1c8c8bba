/*
 * Handles the first action button of an order row. It makes sure the first action item's parameter
 * carries itemid and OID from the first order item and toUID from the seller, then starts that
 * action through Navigator.
 */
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
        if (((ActionItem) order.actionItems.get(0)).actionParam.indexOf("itemid") < 0) {
            ((ActionItem) order.actionItems.get(0)).actionParam = ((ActionItem) order.actionItems.get(0)).actionParam
                    + "&itemid=" + ((OrderItem) order.orderItems.get(0)).itemId;
        }
        // Each check looks for the key anywhere in the string, and the change is stored in the
        // order's action item, so a=1 with oid 77 becomes a=1&OID=77 only on the first click.
        if (((ActionItem) order.actionItems.get(0)).actionParam.indexOf("OID") < 0) {
            ((ActionItem) order.actionItems.get(0)).actionParam = ((ActionItem) order.actionItems.get(0)).actionParam + "&OID="
                    + ((OrderItem) order.orderItems.get(0)).oid;
        }
        if (((ActionItem) order.actionItems.get(0)).actionParam.indexOf("toUID") < 0) {
            ((ActionItem) order.actionItems.get(0)).actionParam = ((ActionItem) order.actionItems.get(0)).actionParam + "&toUID="
                    + order.sellerUid;
        }
        Navigator.startAction(adapter.activity,
                                (ActionItem) order.actionItems.get(0), null);
    }
}
