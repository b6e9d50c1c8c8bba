/*
 * Dialog button listener for the detail page that only dismisses the dialog it was clicked in; the
 * constructor stores nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailDismissListener implements DialogInterface.OnClickListener {
    public DetailDismissListener(WeShopDetailPageView view) {
        super();
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
