/*
 * Retries loading from the error dialog. It shows the page view's progress dialog again, then runs
 * the page view's load task on a new thread so the fetch happens off the thread that handles the
 * click.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class CommodityDetailRetryListener implements DialogInterface.OnClickListener {
	private CommodityDetailErrorDialog dialog;
	
	CommodityDetailRetryListener(CommodityDetailErrorDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(DialogInterface di, int which) {
		CommodityDetailPageView.getProgressDialog(dialog.task.view).show();
		new Thread(CommodityDetailPageView.getLoadTask(dialog.task.view)).start();
	}
}
