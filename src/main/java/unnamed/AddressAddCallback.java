package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressAddView;

// 返回时关闭加载框
public final class AddressAddCallback implements IndexCallback {
	private WeShopReceiverAddressAddView view;

	public AddressAddCallback(WeShopReceiverAddressAddView view) {
		this.view = view;
	}

	/**
	 * Index 4 dismisses the loading dialog. Every other index is ignored.
	 */
	public final void onIndex(int index) {
		if (index == 4)
			view.loadingDialog.dismiss();
	}
}
