/*
 * Shows a load failure on the UI thread as an alert with the exception's message, a retry button
 * that restarts loading and a close button that finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListView;

final class ErrorDialogTask2 implements Runnable {
    ErrorDialogTask2(ListLoadTask listLoadTask, Exception exception) {
        this.loader = listLoadTask;
        this.error = exception;
    }

    @Override
    public final void run() {
        // Any failure while building or showing the dialog is swallowed, so a dialog that cannot
        // be shown leaves the screen unchanged.
        try {
            new AlertDialog.Builder(CListView.getActivity(this.loader.listView)).setIcon(
                    R.drawable.icon32x32).setTitle(
                            R.string.prompt).setMessage(
                                    this.error.getMessage()).setPositiveButton(
                                            R.string.retry, new ErrorRetryListener(this)).setNegativeButton(
                                                    R.string.close, new ErrorCloseListener2(this)).show();
        } catch (Exception e) {
        }
    }

    /**
     * Package-visible so the retry and close listeners can reach the list view through it.
     */
    final ListLoadTask loader;
    private Exception error;
}
