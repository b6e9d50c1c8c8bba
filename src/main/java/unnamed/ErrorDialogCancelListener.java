/*
 * Handles the close button of the load-error dialog that LoadErrorDialogRunnable builds: it
 * reaches the detail page view through that runnable's HtmlLoadRunnable owner and finishes the
 * view's activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

final class ErrorDialogCancelListener implements DialogInterface.OnClickListener {
    private LoadErrorDialogRunnable owner;

    ErrorDialogCancelListener(LoadErrorDialogRunnable loadErrorDialogRunnable) {
        this.owner = loadErrorDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WeiboDetailPageView.getActivity(this.owner.owner.view).finish();
    }
}
