package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressMgtView;

// 地址列表: 返回时带回默认地址; 从详情/新增页返回后重新读取列表
public final class AddressMgtCallback implements IndexCallback, ActivityResultHandler {
	private WeShopReceiverAddressMgtView view;

	public AddressMgtCallback(WeShopReceiverAddressMgtView view) {
		this.view = view;
	}

	/**
	 * On index 4, the default address becomes the activity result under 10003. With several
	 * defaults the last one wins. With none, the result is left as it was.
	 */
	public final void onIndex(int index) {
		ReceiverListResponse data = WeShopReceiverAddressMgtView.getAddressData(view);
		if (index != 4 || data == null)
			return;
		for (int i = 0; i < data.receiverList.size(); i++) {
			ReceiverAddress address = (ReceiverAddress) data.receiverList.get(i);
			if (address.isDefault)
				WeShopReceiverAddressMgtView.getActivity(view).setResult(10003, new Intent().putExtra("ReceiverInfo", address));
		}
	}

	/**
	 * Any return under 60234 reloads the list, whatever the result code, because the detail or add
	 * page may have changed it.
	 */
	public final void onResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 60234) {
			WeShopReceiverAddressMgtView.getLoadingDialog(view).show();
			WeShopReceiverAddressMgtView.loadAddressesAsync(view);
		}
	}
}
