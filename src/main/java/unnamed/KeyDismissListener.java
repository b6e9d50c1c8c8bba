/*
 * On the back key, dismisses the dialog and finishes the alert activity that owns it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.mivaro.tejia.client2668033.component.AlertDialogActivity;

public final class KeyDismissListener implements DialogInterface.OnKeyListener
{
	private AlertDialogActivity activity;
	
	public KeyDismissListener(AlertDialogActivity activity)
	{
		this.activity=activity;
	}

	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			dialog.dismiss();
			activity.finish();
		}

		// Returns true for every key, so the dialog consumes all key events, not only back.
		return true;
	}

}
