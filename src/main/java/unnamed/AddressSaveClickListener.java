package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressAddView;

// 保存地址: 检查输入, 填入地址后提交
public final class AddressSaveClickListener implements View.OnClickListener {
	private WeShopReceiverAddressAddView view;

	public AddressSaveClickListener(WeShopReceiverAddressAddView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		String name = WeShopReceiverAddressAddView.getReceiverInput(view).getText().toString().trim();
		String mobile = WeShopReceiverAddressAddView.getMobileInput(view).getText().toString().trim();
		String detail = WeShopReceiverAddressAddView.getAddress4Input(view).getText().toString().trim();
		String area = WeShopReceiverAddressAddView.getAddress3Label(view).getText().toString();
		// Checks run in this order, and only the first failure is shown. The phone must be exactly
		// 11 characters after trim; its digits are not checked. area is the district label, so an
		// unpicked district counts as no area.
		String message = name.length() == 0 ? "请填写收货人！" : mobile.length() != 11 ? "请填写正确的11位手机号码！"
				: area.length() == 0 ? "请选择省市区县！" : detail.length() == 0 ? "请填写详细地址！" : null;
		if (message != null) {
			WeShopReceiverAddressAddView.showPromptDialog(view, WeShopReceiverAddressAddView.getActivity(view), message);
			return;
		}
		ReceiverAddress address = WeShopReceiverAddressAddView.getAddress(view);
		address.receiverName = name;
		address.mobile = mobile;
		// Both phone fields get the same value.
		address.mobilePhone = mobile;
		address.addr = detail;
		address.zipCode = WeShopReceiverAddressAddView.getZipCodeInput(view).getText().toString().trim();
		// This can turn the default flag on, but never off.
		address.isDefault = address.isDefault || WeShopReceiverAddressAddView.isDefaultAddress(view);
		// Example: the province, city and district labels plus the street text, joined by single
		// spaces.
		address.fullAddr = WeShopReceiverAddressAddView.getAddress1Label(view).getText() + " "
				+ WeShopReceiverAddressAddView.getAddress2Label(view).getText() + " " + area + " " + address.addr;
		new ReceiverSaveTask(WeShopReceiverAddressAddView.getActivity(view), view.loadingDialog, address, 10003).execute();
	}
}
