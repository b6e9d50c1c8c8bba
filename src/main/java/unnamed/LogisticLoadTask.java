/*
 * Requests logistic info for the filter's selected action parameter and dismisses the view's
 * logistic helper. It then posts a LogisticUpdateTask with the result to the view's handler.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopLogisticView;

// 加载物流
final class LogisticLoadTask implements Runnable {
    final LogisticFilterClickListener filter;

    LogisticLoadTask(LogisticFilterClickListener filterclicklistener) {
        filter = filterclicklistener;
    }

    public final void run() {
        try {
            LogisticData data = ZhuiApi.getLogisticInfo(WeShopLogisticView.getActivity(filter.view), filter.selected.actionParam);
            WeShopLogisticView.getLogisticHelper(filter.view).dismiss();
            WeShopLogisticView.getHandler(filter.view).post(new LogisticUpdateTask(this, data));
        } catch (Exception exception) {
            // The helper is dismissed on failure too, so it does not stay shown, but no update
            // task is posted.
            WeShopLogisticView.getLogisticHelper(filter.view).dismiss();
            exception.printStackTrace();
        }
    }
}
