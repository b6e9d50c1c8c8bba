/*
 * Positive button of the delete confirmation. It dismisses the dialog and runs CartDeleteTask on a
 * new thread, keeping the tapped view so the row can be faded out later.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final CartDeleteClick parent;
    final View view;
    
    DeleteConfirmListener(final CartDeleteClick parent, final View view) {
        this.parent = parent;
        this.view = view;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
        new Thread(new CartDeleteTask(this)).start();
    }
}
