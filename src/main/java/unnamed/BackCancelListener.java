/*
 * Negative button of the exit dialog built by BackClickListener; it only sets the activity result
 * to RESULT_CANCELED, and the activity stays open.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class BackCancelListener implements DialogInterface.OnClickListener {
	private BackClickListener owner;

	BackCancelListener(BackClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) { 
		owner.host.host.activity.setResult(Activity.RESULT_CANCELED);
	}
}
