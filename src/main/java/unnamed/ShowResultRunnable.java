/*
 * Posted on the list view's handler when a delete fails; it shows the result's status message
 * through CListView.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListView;

final class ShowResultRunnable implements Runnable {
	private DeleteRequestRunnable parent;
	private FavoriteInfo result;
	ShowResultRunnable(DeleteRequestRunnable deleteRequestRunnable, FavoriteInfo results) {
		this.parent = deleteRequestRunnable;
		this.result = results;
	}
	public final void run() {
		CListView.showMessage(parent.parent.parent.adapter.listView, parent.parent.parent.adapter.context, result.statusInfo.message);
	}
}
