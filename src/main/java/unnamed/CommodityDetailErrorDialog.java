/*
 * Shows a load failure as an alert carrying the exception's message; the load task posts it
 * through the page view's handler. Retry shows the progress dialog again and reruns loading, while
 * close finishes the host activity. An exception while building or showing the dialog is only
 * printed.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class CommodityDetailErrorDialog implements Runnable {
	final CommodityDetailLoadTask task;
	private Exception exception;
	
	CommodityDetailErrorDialog(CommodityDetailLoadTask task, Exception e) {
		this.task = task;
		this.exception = e;
	}
	
	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CommodityDetailPageView.getActivity(task.view))
			.setIcon(R.drawable.icon32x32)
			.setTitle(R.string.prompt)
			.setMessage(exception.getMessage())
			.setPositiveButton(R.string.retry, new CommodityDetailRetryListener(this))
			.setNegativeButton(R.string.close, new CommodityDetailErrorFinishListener(this))
			.show();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
