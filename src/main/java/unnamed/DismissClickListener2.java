package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog; the task passed in is not kept.
 */
final class DismissClickListener2 implements
		DialogInterface.OnClickListener {

	DismissClickListener2(ShopCartLoadTask task) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
