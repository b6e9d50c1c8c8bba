/*
 * Positive button of the update dialog: it opens the download URL held by ShowUpdateDialogTask
 * with an ACTION_VIEW intent and leaves the choice of app to the system.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadUpdateListener implements DialogInterface.OnClickListener {
	private ShowUpdateDialogTask task;

	DownloadUpdateListener(ShowUpdateDialogTask owner) {
		this.task = owner;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(task.url));
		task.task.host.host.activity.startActivity(intent);
	}
}
