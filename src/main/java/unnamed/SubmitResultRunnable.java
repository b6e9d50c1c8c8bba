/*
 * Shows the order submit failure message from the server in a dialog on the order view, once
 * posted to the handler.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class SubmitResultRunnable implements Runnable
{
  private SubmitOrderTask task;
  private TradeSummary result;

  SubmitResultRunnable(SubmitOrderTask task, TradeSummary result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run()
  {
    WeShopOrderSubmitView.showMessageDialog(this.task.listener.view, WeShopOrderSubmitView.getActivity(this.task.listener.view), this.result.statusInfo.message);
  }
}
