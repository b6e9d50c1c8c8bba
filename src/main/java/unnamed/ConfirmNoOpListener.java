/*
 * Dialog button listener with an empty body, used where a button needs no action.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 无操作
 */
public final class ConfirmNoOpListener implements DialogInterface.OnClickListener {
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// nothing to do
	}
	
}
