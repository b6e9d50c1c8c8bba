/*
 * Negative-button handler for the order confirmation dialog: it closes the dialog without acting
 * on the order.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener3 implements DialogInterface.OnClickListener {
    CancelDialogListener3(OrderButton2ClickListener outerInstance) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
