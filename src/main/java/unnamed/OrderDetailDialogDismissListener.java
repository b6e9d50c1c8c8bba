/*
 * Dialog button handler for the order detail page that only dismisses the dialog. The page
 * argument is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

public final class OrderDetailDialogDismissListener implements DialogInterface.OnClickListener {
    public OrderDetailDialogDismissListener(WeShopOrderDetailPage page) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
