package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressDetailView;

// 修改地址: 打开预填充的编辑页面, 其结果直接交给地址列表
public final class AddressModifyClickListener implements View.OnClickListener {
	private WeShopReceiverAddressDetailView view;

	public AddressModifyClickListener(WeShopReceiverAddressDetailView view) {
		this.view = view;
	}

	/**
	 * FLAG_ACTIVITY_FORWARD_RESULT with finish() closes this detail page. The edit page then
	 * answers whoever started the detail page, i.e. the address list. Editing uses action type
	 * 213, while adding from the list uses 211.
	 */
	public final void onClick(View v) {
		BaseActivity activity = WeShopReceiverAddressDetailView.getActivity(view);
		Intent intent = new Intent(activity, BaseActivity.class);
		ActionItem action = new ActionItem();
		action.actionType = 213;
		intent.putExtra("ActionItem", action);
		intent.putExtra("IsModify", true);
		// IsFirst carries the current default flag, so editing keeps a default address as the
		// default.
		intent.putExtra("IsFirst", WeShopReceiverAddressDetailView.getAddress(view).isDefault);
		intent.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getAddress(view));
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		activity.startActivity(intent);
		activity.finish();
	}
}
