/*
 * Starts an update check on click by running a CheckUpdateTask on a new Thread, so the network
 * request does not run on the click thread.
 */
package unnamed;

import android.view.View;

final class CheckUpdateListener implements android.view.View.OnClickListener {
	final OptionListAdapter host;

	CheckUpdateListener(OptionListAdapter owner) {
		this.host = owner;
	}

	@Override
	public final void onClick(View v) {
		CheckUpdateTask task = new CheckUpdateTask(this);
		Thread thread = new Thread(task);
		thread.start();
	}
}
