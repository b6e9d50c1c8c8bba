/*
 * Shows an add-to-cart exception as a short toast on the detail page. It uses the exception's
 * message, or its toString text when the message is null.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class ShowExceptionToastTask implements Runnable {
	private AddToCartRunnable parent;
	private Exception error;

	ShowExceptionToastTask(AddToCartRunnable runnable, Exception exception) {
		super();

		parent = runnable;
		error = exception;
	}

	public final void run() {
		Toast.makeText(WeShopDetailPageView.getActivity(parent.owner.view),
				error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_SHORT).show();
	}
}
