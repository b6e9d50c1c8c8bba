/*
 * Negative button of the delete confirmation: it only dismisses the dialog and doesn't keep the
 * CartDeleteClick it is given.
 */
package unnamed;

import android.content.DialogInterface;

final class DeleteCancelListener implements DialogInterface.OnClickListener
{
    DeleteCancelListener(final CartDeleteClick parent) {
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
