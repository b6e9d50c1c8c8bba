/*
 * Dismisses the prompt that CityFetchRunnable shows when a city has no children, whichever button
 * is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseErrorDialogListener implements DialogInterface.OnClickListener {
	
	CloseErrorDialogListener(CityFetchRunnable fetchRunnable) {
		
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}

}
