/*
 * Positive button of the exit dialog from BackButtonListener: it sets RESULT_OK, calls
 * MyApplication's exitApp and then ends the process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.MyApplication;

final class ExitConfirmListener2 implements DialogInterface.OnClickListener {
	private BackButtonListener owner;

	ExitConfirmListener2(BackButtonListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		owner.host.host.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exitApp();
		System.exit(0);
	}
}
