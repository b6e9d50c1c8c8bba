package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

//网络加载商品总页面
public final class ShopCartLoadTask implements Runnable {

	private WeShopCartView shopCartView;

	public ShopCartLoadTask(WeShopCartView shopCartView) {
		this.shopCartView = shopCartView;
	}

	/**
	 * Any exception is only printed, leaving the cart view as it was.
	 */
	public final void run() {

		try {
			CartSellerList result = ZhuiApi.getShopCart(WeShopCartView
					.getActivity(this.shopCartView));
			if (result.statusInfo.success) {
				// Data must be stored before the refresh, which reads it.
				WeShopCartView.setCartData(this.shopCartView, result);
				// 刷新页面
				WeShopCartView.refreshView(this.shopCartView);
			} else {
				// On failure the server's message is shown in a dialog.
				new AlertDialog.Builder(WeShopCartView
						.getActivity(this.shopCartView))
						.setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
						.setMessage(result.statusInfo.message)
						.setNeutralButton(R.string.close, new DismissClickListener2(this))
						.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
