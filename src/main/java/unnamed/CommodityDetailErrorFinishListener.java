/*
 * Closes the commodity detail screen when the error dialog's close button is pressed. It finishes
 * the page view's host activity, reaching the view through the dialog's load task.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class CommodityDetailErrorFinishListener implements DialogInterface.OnClickListener {
	private CommodityDetailErrorDialog dialog;
	
	CommodityDetailErrorFinishListener(CommodityDetailErrorDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(DialogInterface di, int which) {
		CommodityDetailPageView.getActivity(dialog.task.view).finish();
	}
}
