/*
 * Negative-button listener for the download prompt; its click does nothing, so the prompt just
 * closes.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
	DownloadCancelListener(DownloadHandler owner){
		
	}
	
	@Override
	public final void onClick(DialogInterface i, int button) {
	}
}
