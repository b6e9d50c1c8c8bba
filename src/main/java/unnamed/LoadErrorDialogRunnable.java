/*
 * Shows an alert with the exception's message after HtmlLoadRunnable fails, offering retry through
 * ErrorDialogRetryListener and close through ErrorDialogCancelListener. Both listeners reach the
 * detail page view through the owner field kept here. Errors while building or showing the dialog
 * are only logged.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class LoadErrorDialogRunnable implements Runnable {
    final HtmlLoadRunnable owner;
    private Exception error;

    LoadErrorDialogRunnable(HtmlLoadRunnable htmlLoadRunnable, Exception exception) {
        this.owner = htmlLoadRunnable;
        this.error = exception;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(WeiboDetailPageView.getActivity(this.owner.view)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new ErrorDialogRetryListener(this)).setNegativeButton(R.string.close, new ErrorDialogCancelListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
