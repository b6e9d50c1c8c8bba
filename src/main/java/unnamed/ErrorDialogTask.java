/*
 * Runnable that GridLoadTask posts to the UI thread when a load throws. It shows an alert with the
 * exception message, a retry button and a close button, and both button listeners reach the grid
 * back through owner.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListGridView;

final class ErrorDialogTask implements Runnable {
    final GridLoadTask owner;
    private Exception error;

    ErrorDialogTask(GridLoadTask parentTask, Exception error) {
        this.owner = parentTask;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            // Any exception while building or showing the dialog is caught and ignored, so nothing
            // propagates out of the posted runnable.
            new AlertDialog.Builder(CListGridView.getBaseActivity(owner.gridView)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new RetryClickListener3(this)).setNegativeButton(R.string.close, new CloseClickListener3(this)).show();
        } catch (Exception e) {
        }
    }
}
