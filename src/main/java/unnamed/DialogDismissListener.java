/*
 * Dialog button handler that only dismisses the dialog; the activity passed to its constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener
{    	
    public void onClick(DialogInterface dialog, int which)
    {
    	dialog.dismiss();
    }
	
	public DialogDismissListener(BaseActivity activity)
	{
		super();
	}

}
