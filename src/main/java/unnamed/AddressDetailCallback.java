package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressDetailView;

// 返回时关闭加载框
public final class AddressDetailCallback implements IndexCallback {
	private WeShopReceiverAddressDetailView view;

	public AddressDetailCallback(WeShopReceiverAddressDetailView view) {
		this.view = view;
	}

	/**
	 * Index 4 dismisses the loading dialog. Every other index is ignored.
	 */
	public final void onIndex(int index) {
		if (index == 4)
			WeShopReceiverAddressDetailView.getLoadingDialog(view).dismiss();
	}
}
