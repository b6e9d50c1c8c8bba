package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressMgtView;

// 重新读取收货地址列表, 然后刷新页面
public final class AddressLoadTask implements Runnable {
	private WeShopReceiverAddressMgtView view;

	public AddressLoadTask(WeShopReceiverAddressMgtView view) {
		this.view = view;
	}

	/**
	 * The refresh is requested even when the fetch throws. That way the loading dialog still
	 * closes and the data already held is shown.
	 */
	public final void run() {
		try {
			WeShopReceiverAddressMgtView.setAddressData(view, ZhuiApi.getReceiverList(WeShopReceiverAddressMgtView.getActivity(view)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		WeShopReceiverAddressMgtView.requestRefresh(view);
	}
}
