/*
 * Dialog button listener whose only action is to dismiss the dialog the button belongs to,
 * whatever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener
{
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    public DismissDialogListener(WeShopCommentListView weShopCommentListView)
    {
    }
}
