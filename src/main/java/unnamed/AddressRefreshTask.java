package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressMgtView;

import java.util.ArrayList;
import java.util.HashMap;

// 显示收货地址列表; 点击地址打开详情, 点击新增打开新增页面
public final class AddressRefreshTask implements Runnable, AdapterView.OnItemClickListener, View.OnClickListener {
	private WeShopReceiverAddressMgtView view;

	public AddressRefreshTask(WeShopReceiverAddressMgtView view) {
		this.view = view;
	}

	/**
	 * Must run on the UI thread, because it sets the adapter and dismisses the dialog. Null data
	 * shows an empty list.
	 */
	public final void run() {
		ReceiverListResponse data = WeShopReceiverAddressMgtView.getAddressData(view);
		ArrayList rows = new ArrayList();
		for (int i = 0; data != null && i < data.receiverList.size(); i++) {
			ReceiverAddress address = (ReceiverAddress) data.receiverList.get(i);
			HashMap row = new HashMap();
			// mobile falls back to mobilePhone when mobile is "". The name and number are joined
			// by two spaces.
			row.put("name", address.receiverName + "  " + (address.mobile.equals("") ? address.mobilePhone : address.mobile));
			row.put("address", address.fullAddr);
			row.put("default", address.isDefault ? "默认地址" : "");
			rows.add(row);
		}
		// The keys name, address and default bind in that order to title, summary and CreateTime.
		WeShopReceiverAddressMgtView.getAddressListView(view).setAdapter(new SimpleAdapter(WeShopReceiverAddressMgtView.getActivity(view), rows,
				R.layout.listitem_info, new String[] { "name", "address", "default" }, new int[] { R.id.title, R.id.summary, R.id.CreateTime }));
		WeShopReceiverAddressMgtView.getAddressListView(view).setOnItemClickListener(this);
		WeShopReceiverAddressMgtView.getAddAddressButton(view).setOnClickListener(this);
		WeShopReceiverAddressMgtView.getLoadingDialog(view).dismiss();
	}

	/**
	 * position indexes receiverList directly. That holds because run() builds exactly one row per
	 * address, in list order.
	 */
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent intent = newIntent(200004);
		intent.putExtra("ReceiverInfo", (ReceiverAddress) WeShopReceiverAddressMgtView.getAddressData(view).receiverList.get(position));
		WeShopReceiverAddressMgtView.getActivity(view).startActivityForResult(intent, 60234);
	}

	/**
	 * IsFirst is true when no list is loaded or the list is empty, i.e. when the new address is
	 * the first one.
	 */
	public final void onClick(View v) {
		Intent intent = newIntent(211);
		intent.putExtra("IsModify", false);
		intent.putExtra("IsFirst", WeShopReceiverAddressMgtView.getAddressData(view) == null
				|| WeShopReceiverAddressMgtView.getAddressData(view).receiverList.size() == 0);
		WeShopReceiverAddressMgtView.getActivity(view).startActivityForResult(intent, 60234);
	}

	/**
	 * Every page opens BaseActivity, and the action type alone selects which page it shows.
	 */
	private Intent newIntent(int actionType) {
		Intent intent = new Intent(WeShopReceiverAddressMgtView.getActivity(view), BaseActivity.class);
		ActionItem action = new ActionItem();
		action.actionType = actionType;
		intent.putExtra("ActionItem", action);
		return intent;
	}
}
