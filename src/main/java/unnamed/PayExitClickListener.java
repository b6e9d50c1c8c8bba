/*
 * Leaves the payment list. It dismisses the dialog, then returns the action item's uiControl as
 * the result code and finishes; the successful payment path in PayResultHandler sets this same
 * result.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.PaylistActivity;

public final class PayExitClickListener implements DialogInterface.OnClickListener {
	private PaylistActivity activity;

	public PayExitClickListener(PaylistActivity paramPaylistActivity) {
		this.activity = paramPaylistActivity;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		this.activity.setResult(this.activity.actionItem.uiControl);
		this.activity.finish();
	}
}
