/*
 * Retries a failed list load when the retry button is pressed, by starting a new background thread
 * that runs the list view's load runnable.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListView;

final class ErrorRetryListener implements DialogInterface.OnClickListener {
    ErrorRetryListener(ErrorDialogTask2 errorDialogTask) {
        this.task = errorDialogTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new Thread(CListView.getLoadRunnable(this.task.loader.listView)).start();
    }

    private ErrorDialogTask2 task;
}
