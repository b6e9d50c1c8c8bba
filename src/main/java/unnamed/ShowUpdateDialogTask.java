/*
 * Builds and shows the update dialog on the handler's thread with the message prepared by
 * CheckUpdateTask. The positive button opens url through DownloadUpdateListener and the negative
 * button goes to DismissUpdateListener. task and url are package-visible so that
 * DownloadUpdateListener can read them.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;

final class ShowUpdateDialogTask implements Runnable {
	final CheckUpdateTask task;
	final String url;

	private String message;

	ShowUpdateDialogTask(CheckUpdateTask task, String message,
			String downloadUrl) {
		super();
		this.task = task;
		this.message = message;
		this.url = downloadUrl;
	}

	@Override
	public final void run() {
		String ensure = task.host.host.activity.getString(R.string.ensureupdate);
		String notupdate = task.host.host.activity.getString(R.string.notupdate);
		final AlertDialog.Builder dialog = (new AlertDialog.Builder(task.host.host.activity))
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.updatesoftware)
				.setMessage(message)
				.setPositiveButton(ensure,
						new DownloadUpdateListener(this))
				.setNegativeButton(notupdate, new DismissUpdateListener(this));

		dialog.show();
	}
}
