/*
 * Posted to the UI handler by CatalogSpinnerListener when a catalog request throws. It shows the
 * exception's message as a long toast on the ActionView's activity.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.ActionView;

final class ToastErrorTask implements Runnable{
	private CatalogSpinnerListener outer;
	private Exception error;
	
	ToastErrorTask(CatalogSpinnerListener outer, Exception error) {
		this.outer = outer;
		this.error = error;
	}

	@Override
	public final void run() {
		Toast.makeText(ActionView.getActivity(outer.view), error.getMessage(), Toast.LENGTH_LONG).show();		
	}
	
}
