/*
 * On confirming logout, shows the activity's shared progress dialog and starts LogoutRunnable on a
 * new thread; the success or failure runnable dismisses that dialog later.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.OptionListActivity;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final LogoutPromptClickListener parent;

	LogoutConfirmListener(LogoutPromptClickListener paramAnonymous1) {
		this.parent = paramAnonymous1;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		OptionListActivity.getProgressDialog(this.parent.host.activity).show();
		new Thread(new LogoutRunnable(this)).start();
	}
}
