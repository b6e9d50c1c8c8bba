/*
 * Handles the retry button of the load-error dialog. It starts the detail page view's retry
 * runnable on a new thread, then shows the view's progress dialog while that work runs.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class ErrorDialogRetryListener implements DialogInterface.OnClickListener {
    private LoadErrorDialogRunnable owner;

    ErrorDialogRetryListener(LoadErrorDialogRunnable loadErrorDialogRunnable) {
        this.owner = loadErrorDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new Thread(WeiboDetailPageView.getRetryRunnable(this.owner.owner.view)).start();
        WeiboDetailPageView.getProgressDialog(this.owner.owner.view).show();
    }
}
