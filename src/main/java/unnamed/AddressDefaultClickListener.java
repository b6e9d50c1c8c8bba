package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressDetailView;

// 设为默认地址
public final class AddressDefaultClickListener implements View.OnClickListener {
	private WeShopReceiverAddressDetailView view;

	public AddressDefaultClickListener(WeShopReceiverAddressDetailView view) {
		this.view = view;
	}

	/**
	 * The flag is set on the view's shared address object before the save, so it stays set even if
	 * the save fails. This page saves with 10002, while the add page uses 10003.
	 */
	public final void onClick(View v) {
		WeShopReceiverAddressDetailView.getAddress(view).isDefault = true;
		new ReceiverSaveTask(WeShopReceiverAddressDetailView.getActivity(view), WeShopReceiverAddressDetailView.getLoadingDialog(view),
				WeShopReceiverAddressDetailView.getAddress(view), 10002).execute();
	}
}
