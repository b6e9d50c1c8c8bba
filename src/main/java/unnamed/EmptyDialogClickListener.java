/*
 * Dialog click listener whose onClick ignores every click, for any dialog and any button.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener
{
    public EmptyDialogClickListener(BaseActivity activity)
    {
    }

    public final void onClick(DialogInterface dialog, int button) {}
}
