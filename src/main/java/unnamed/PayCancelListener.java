/*
 * Negative-button listener for the PayTask3 install prompt; it only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 关闭对话框
 */
final class PayCancelListener implements DialogInterface.OnClickListener {
	
	PayCancelListener(PayTask3 task) {
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}	
	
}
