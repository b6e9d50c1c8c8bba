/*
 * Dialog click handler that only dismisses the dialog it belongs to; the order view passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

public final class DismissDialogListener3 implements DialogInterface.OnClickListener {
    public DismissDialogListener3(WeShopMyOrderView outerInstance) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
