/*
 * Starts the top button's action when that button is clicked. The action is read from the page
 * view at click time and passed, with the bind task's activity, to Navigator.startAction.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class CommodityDetailTopClickListener implements View.OnClickListener {
	private CommodityDetailBindTask task;
	
	CommodityDetailTopClickListener(CommodityDetailBindTask task) {
		this.task = task;
	}
	
	@Override
	public final void onClick(View view) {
		Navigator.startAction(task.activity, CommodityDetailPageView.getTopAction(task.view), null);
	}
}
