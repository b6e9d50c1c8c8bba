/*
 * Dialog button handler that only closes the dialog it was pressed in. The cart view passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

public final class DialogDismissListener3 implements DialogInterface.OnClickListener {
    public DialogDismissListener3(WeShopOrderCartView view) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
