/*
 * Shows the status message carried by a CartCountInfo result as a short toast on the detail page's
 * activity.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class ShowToastTask implements Runnable {
	private AddToCartRunnable parent;
	private CartCountInfo data;

	ShowToastTask(AddToCartRunnable runnable, CartCountInfo info) {
		super();

		parent = runnable;
		data = info;
	}

	public final void run() {
		Toast.makeText(WeShopDetailPageView.getActivity(parent.owner.view),
				data.statusInfo.message, Toast.LENGTH_SHORT).show();
	}
}
