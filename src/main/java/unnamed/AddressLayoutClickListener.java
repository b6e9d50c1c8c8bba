package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressAddView;

import java.util.ArrayList;

// 选择省市区县: 读取省份列表打开城市选择页, 选完后填入地址
public final class AddressLayoutClickListener implements View.OnClickListener, Runnable, ActivityResultHandler {
	private WeShopReceiverAddressAddView view;

	public AddressLayoutClickListener(WeShopReceiverAddressAddView view) {
		this.view = view;
	}

	/**
	 * The result listener is registered before the thread starts, so the picker's answer reaches
	 * onResult.
	 */
	public final void onClick(View v) {
		view.loadingDialog.show();
		WeShopReceiverAddressAddView.getActivity(view).setActivityResultListener(this);
		new Thread(this).start();
	}

	/**
	 * Runs on a worker thread, because fetching the city list is a network call. The loading
	 * dialog is dismissed on success and on failure alike. A failure only prints a stack trace and
	 * shows the user nothing.
	 */
	public final void run() {
		BaseActivity activity = WeShopReceiverAddressAddView.getActivity(view);
		try {
			CityListResult cities = ZhuiApi.getCityList(activity, 0);
			Intent intent = new Intent(activity, BaseActivity.class);
			ActionItem action = new ActionItem();
			action.actionType = 200005;
			intent.putExtra("ActionItem", action);
			intent.putExtra("cityListInfo", cities);
			// Level 0 opens the picker at the top level, matching the 0 passed to getCityList.
			intent.putExtra("level", 0);
			activity.startActivityForResult(intent, 60234);
		} catch (Exception e) {
			e.printStackTrace();
		}
		view.loadingDialog.dismiss();
	}

	public final void onResult(int requestCode, int resultCode, Intent data) {
		// Only result 10000 that carries data holds a selection. Anything else leaves the address
		// unchanged.
		if (requestCode != 60234 || resultCode != 10000 || data == null)
			return;
		// The list must hold at least three entries: province, city and district at indexes 0 to
		// 2. Fewer entries throw IndexOutOfBoundsException.
		ArrayList cities = WeShopReceiverAddressAddView.setAddressList(view, data.getParcelableArrayListExtra("preCity"));
		ReceiverAddress address = WeShopReceiverAddressAddView.getAddress(view);
		address.province = ((IdNameItem) cities.get(0)).id;
		address.city = ((IdNameItem) cities.get(1)).id;
		address.district = ((IdNameItem) cities.get(2)).id;
		WeShopReceiverAddressAddView.getAddress1Label(view).setText(((IdNameItem) cities.get(0)).name);
		WeShopReceiverAddressAddView.getAddress2Label(view).setText(((IdNameItem) cities.get(1)).name);
		WeShopReceiverAddressAddView.getAddress3Label(view).setText(((IdNameItem) cities.get(2)).name);
	}
}
