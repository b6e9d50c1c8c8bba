/*
 * Runs after an add-to-cart request succeeds. It shows a short success toast, makes the cart badge
 * visible with the returned in-cart count, copies that count into MyApplication.cartCount, and
 * dismisses what getImageLoader returns for the page.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class AddCartSuccessTask implements Runnable {
	private AddToCartRunnable parent;
	private CartCountInfo result;

	AddCartSuccessTask(AddToCartRunnable runnable, CartCountInfo info) {
		super();

		parent = runnable;
		result = info;
	}

	public final void run() {
		Toast.makeText(WeShopDetailPageView.getActivity(parent.owner.view),
				WeShopDetailPageView.getActivity(parent.owner.view).getResources()
						.getString(R.string.addsuccess), Toast.LENGTH_SHORT).show();
		WeShopDetailPageView.getCartCountView(parent.owner.view).setVisibility(View.VISIBLE);
		WeShopDetailPageView.getCartCountView(parent.owner.view).setText(
				"" + result.inCartCount);
		// Static field, so every reader of MyApplication.cartCount sees this count, not only this
		// page.
		MyApplication.cartCount = result.inCartCount;
		WeShopDetailPageView.getImageLoader(parent.owner.view).dismiss();
	}
}
