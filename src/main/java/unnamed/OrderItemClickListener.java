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
        int index = adapter.activity.actionItem.params.indexOf("FilterType=");
        if (index >= 0) {
            // 取 "FilterType=" 之后的值
            int start = index + "FilterType=".length();
            action.params = order.showDetails.params
                    + "&FilterType="
                    + adapter.activity.actionItem.params.substring(start,
                            Math.min(start + 1, adapter.activity.actionItem.params.length()));
        }
        ActionLauncher.startAction(adapter.activity, action, null);
    }
}
