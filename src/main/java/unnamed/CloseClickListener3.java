/*
 * Dialog button handler that closes the screen: a click finishes the activity hosting the grid
 * view of the load task that failed.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGridView;

final class CloseClickListener3 implements DialogInterface.OnClickListener {
    private ErrorDialogTask errorTask;

    CloseClickListener3(ErrorDialogTask errorDialog) {
        this.errorTask = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CListGridView.getBaseActivity(errorTask.owner.gridView).finish();
    }
}
