/*
 * Retry button for the load error dialog. It shows the grid's loading dialog again and starts the
 * load task on a new thread, without changing the page or request params.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGridView;

final class RetryClickListener3 implements DialogInterface.OnClickListener {
    private ErrorDialogTask errorTask;

    RetryClickListener3(ErrorDialogTask errorDialog) {
        this.errorTask = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CListGridView.getLoadingDialog(errorTask.owner.gridView).show();
        new Thread(CListGridView.getLoadTask(errorTask.owner.gridView)).start();
    }
}
