/*
 * Posted to the UI handler by CatalogSpinnerListener when a catalog result reports failure. It
 * shows the status message as a long toast on the ActionView's activity.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.ActionView;

final class ToastMessageTask implements Runnable{
	private CatalogSpinnerListener outer;
	private String message;
	
	ToastMessageTask(CatalogSpinnerListener outer, String message) {
		this.outer = outer;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(ActionView.getActivity(outer.view), this.message, Toast.LENGTH_LONG).show();
	}
	
}
