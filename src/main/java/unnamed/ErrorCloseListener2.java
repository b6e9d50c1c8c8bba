/*
 * Finishes the list's activity when the close button of the load-error dialog is pressed, reaching
 * the activity through the dialog task's loader.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListView;

final class ErrorCloseListener2 implements DialogInterface.OnClickListener {
    ErrorCloseListener2(ErrorDialogTask2 errorDialogTask) {
        this.task = errorDialogTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CListView.getActivity(this.task.loader.listView).finish();
    }

    private ErrorDialogTask2 task;
}
