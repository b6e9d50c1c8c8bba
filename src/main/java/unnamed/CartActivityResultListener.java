/*
 * Reacts to activity results for the cart view: request 60123 with result 10009 reloads the cart,
 * and request 60234 reloads it only while the view's loading flag is set.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

public final class CartActivityResultListener implements
		ActivityResultHandler {
	private WeShopCartView cartView;

	public CartActivityResultListener(WeShopCartView cartView) {
		this.cartView = cartView;
	}

	@Override
	public final void onResult(int requestCode, int resultCode,
			Intent intent) {
		if (requestCode == 60123 && resultCode == 10009) {
			WeShopCartView.loadCart(cartView);
		}
		if (requestCode == 60234 && WeShopCartView.isLoading(cartView)) {
			// The flag is cleared before reloading, and the select-all icon is reset to unchecked
			// whatever result code came back.
			WeShopCartView.setLoading(cartView, false);
			WeShopCartView.loadCart(cartView);
			WeShopCartView.getSelectAllIcon(cartView).setImageDrawable(
					WeShopCartView.getActivity(cartView).getResources()
							.getDrawable(R.drawable.icon_unchecked));
		}
	}
}
