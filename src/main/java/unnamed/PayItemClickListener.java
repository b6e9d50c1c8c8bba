/*
 * Starts payment for the tapped row of a PayListAdapter, using the row's logoKey as the pay type.
 * Both supported keys run a PayTask3 with the activity's order ids. Key 1 first needs a network
 * connection, and key 2 first shows a progress dialog; other keys do nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.WeShopPayActivity;

/**
 * 支付项点击事件监听器
 */
final class PayItemClickListener implements View.OnClickListener {

	private PayListAdapter adapter;
	private int position;
	
	PayItemClickListener(PayListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {

		switch (((PayItem) adapter.items.get(position)).logoKey) {
			case 1: // 支付宝
				// Without a network nothing happens and no message is shown.
				if (DensityUtil.isNetworkAvailable(adapter.activity)) {
					(new PayTask3(adapter.activity, WeShopPayActivity.getOrderIds(adapter.activity),
						WeShopPayActivity.getOrderId(adapter.activity), adapter.context, ((PayItem) adapter.items.get(position)).logoKey)).execute();
				}
			break;

			// The dialog is stored on the activity so that PayTask3 can close it through
			// closeProgress.
			case 2: // 银联
				// 显示进度对话框
				WeShopPayActivity.setProgressDialog(adapter.activity, ProgressDialog.show(
					adapter.activity, "", adapter.activity.getString(R.string.paying)));
				(new PayTask3(adapter.activity, WeShopPayActivity.getOrderIds(adapter.activity),
					WeShopPayActivity.getOrderId(adapter.activity), adapter.context,
					((PayItem) adapter.items.get(position)).logoKey)).execute();
			break;

			default:
			break;
		}
		
	}

}
