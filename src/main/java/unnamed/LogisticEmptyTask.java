/*
 * Shows the logistic view's dialog with the status message of a failed response, reaching the view
 * through the update task, its load task and the filter listener.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopLogisticView;

// 无效物流
final class LogisticEmptyTask implements Runnable {

    private LogisticUpdateTask task;

    LogisticEmptyTask(LogisticUpdateTask logisticupdatetask) {
        task = logisticupdatetask;
    }

    public final void run() {
        WeShopLogisticView.showDialog(task.owner.filter.view, WeShopLogisticView.getActivity(task.owner.filter.view), task.data.status.message);
    }
}
