/*
 * Opens the order's details action when a row is tapped, carrying over the list's filter type.
 */
package unnamed;

import android.view.View;

final class OrderItemClickListener implements View.OnClickListener {
    private MyOrderAdapter adapter = null;

    private TradeOrderInfo order = null;

    OrderItemClickListener(MyOrderAdapter adapter,
            TradeOrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        // 在Action的参数中补充筛选类型
        ActionItem action = order.showDetails;
        // Only the one character after FilterType= in the current activity's parameter is copied,
        // so FilterType=3&x=1 adds &FilterType=3 to the details action; Math.min keeps substring
        // in range when the string ends right after the key.
        int index = adapter.activity.actionItem.actionParam.indexOf("FilterType=");
        if (index >= 0) {
            // 取 "FilterType=" 之后的值
            int start = index + "FilterType=".length();
            action.actionParam = order.showDetails.actionParam
                    + "&FilterType="
                    + adapter.activity.actionItem.actionParam.substring(start,
                            Math.min(start + 1, adapter.activity.actionItem.actionParam.length()));
        }
        Navigator.startAction(adapter.activity, action, null);
    }
}
