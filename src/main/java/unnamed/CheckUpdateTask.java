/*
 * Runs on the thread started by CheckUpdateListener and requests the Update endpoint of the API
 * address with the common parameters. It hands each outcome back through activity.handler. On
 * success a dialog shows the version details, a failed status shows the server's message in a
 * toast, and a thrown exception shows its message in a toast.
 */
package unnamed;

import com.mivaro.tejia.client2668033.OptionListActivity;
import com.mivaro.tejia.client2668033.R;

final class CheckUpdateTask implements Runnable {
	final CheckUpdateListener host;

	CheckUpdateTask(CheckUpdateListener task) {
		super();
		this.host = task;
	}

	@Override
	public final void run() {
		try {
			OptionListActivity activity = host.host.activity;
			String url = UrlHelper.getAPIAddress(activity, "")
					+ "/utility/Update." + UrlHelper.extension + "?"
					+ UrlHelper.getCommonParams(activity);
			UpdateInfo result = new UpdateInfo(HttpClient.request(activity, url, 0, true, true));
			if (result.status.success) { 
				// Builds three lines: current version, new version and update notes, each label
				// followed by a full-width colon.
				String message = host.host.activity.getString(R.string.currentversion) + "："
						+ host.host.activity.getString(R.string.softversionshow) + "\n"
						+ host.host.activity.getString(R.string.newversion) + "："
						+ result.version + "\n"
						+ host.host.activity.getString(R.string.updateinfo) + "："
						+ result.notes;
				String downloadUrl = result.url;
				host.host.activity.handler.post(new ShowUpdateDialogTask(this,
						message, downloadUrl));
			} else {
				host.host.activity.handler.post(new ShowResultToast(this, result));
			}
		} catch (Exception e) { 
			host.host.activity.handler.post(new ShowErrorToast(this, e));
		}
	}
}
