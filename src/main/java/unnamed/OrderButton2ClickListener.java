/*
 * Handles the second action button of an order row by asking for confirmation first. The message
 * joins the ensure string with the second action's title and a question mark. OK runs
 * ConfirmDialogListener and Cancel only closes the dialog; setCancelable(false) stops the back key
 * from closing it without a choice.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class OrderButton2ClickListener implements View.OnClickListener {
    final MyOrderAdapter adapter;

    final TradeOrderInfo order;

    OrderButton2ClickListener(MyOrderAdapter adapter,
                              TradeOrderInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        // 弹出确认对话框
        new AlertDialog.Builder(adapter.activity)
                .setTitle(adapter.activity.getResources().getString(R.string.prompt))
                .setMessage(adapter.activity.getResources().getString(R.string.ensure) + ((ActionItem) order.actionItems.get(1)).title + "?")
                .setPositiveButton(adapter.activity.getResources().getString(R.string.button_ok),
                new ConfirmDialogListener(this)).setNegativeButton(
                adapter.activity.getResources().getString(R.string.cancel), new CancelDialogListener3(this)).setCancelable(
                false).show();
    }
}
