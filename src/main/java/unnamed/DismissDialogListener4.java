/*
 * Dialog button listener that only dismisses the dialog it was clicked in; it keeps no reference
 * to the history view.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

public final class DismissDialogListener4 implements DialogInterface.OnClickListener
{
    public DismissDialogListener4(WeShopMessageHistroyListView weshopmessagehistroylistview)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
