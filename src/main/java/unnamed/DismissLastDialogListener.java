/*
 * Dialog button listener that only dismisses the dialog it was clicked in; it keeps no reference
 * to the last-message list view.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

public final class DismissLastDialogListener implements DialogInterface.OnClickListener
{
    public DismissLastDialogListener(WeShopMessageLastListView weshopmessagelastlistview)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
