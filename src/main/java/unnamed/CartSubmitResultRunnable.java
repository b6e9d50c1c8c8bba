/*
 * Posted back to the cart view's handler when submission fails; it shows the server's status
 * message from the PayInfo result in a dialog, reaching the cart view through the task's listener
 * chain.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

final class CartSubmitResultRunnable implements Runnable {
    private CartSubmitTask task = null;

    private PayInfo result = null;

    CartSubmitResultRunnable(CartSubmitTask task, PayInfo result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        // 显示对话框
        WeShopOrderCartView.showDialog(task.submitPost.submitClick.cartView,
                        WeShopOrderCartView.getActivity(task.submitPost.submitClick.cartView),
                        result.statusInfo.message);
    }
}
