/*
 * Dismisses the server-message prompt when any of its buttons is pressed; the button index is not
 * examined.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseDialogListener implements DialogInterface.OnClickListener {
	
	CloseDialogListener(CityFetchRunnable fetchRunnable) {
		
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}

}
