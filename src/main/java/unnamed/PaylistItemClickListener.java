/*
 * Starts payment for the tapped row of a PaylistAdapter, using the row's logoKey as the pay type.
 * Both supported keys run a PayTask2 with the activity's actionItem. Key 1 first needs a network
 * connection, and key 2 first shows a progress dialog; other keys do nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.PaylistActivity;
import com.mivaro.tejia.client2668033.R;

/**
 * 支付项点击事件监听器
 */
final class PaylistItemClickListener implements View.OnClickListener {

	private PaylistAdapter adapter;
	private int position;
	
	PaylistItemClickListener(PaylistAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {

		switch (((PaylistItem) adapter.items.get(position)).logoKey) {
		case 1: // 支付宝
			// Without a network nothing happens and no message is shown.
			if (DensityUtil.isNetworkAvailable(adapter.activity)) {
				new PayTask2(adapter.activity, adapter.activity.actionItem, 
					adapter.context, ((PaylistItem) adapter.items.get(position)).logoKey).execute();
			}
		break;

		// The dialog is stored on the activity so that later code can close it.
		case 2: // 银联
			// 显示进度对话框
			PaylistActivity.setProgressDialog(adapter.activity, ProgressDialog.show(
					adapter.activity, "", adapter.activity.getString(R.string.paying)));
			new PayTask2(adapter.activity, adapter.activity.actionItem, 
					adapter.context, ((PaylistItem) adapter.items.get(position)).logoKey).execute();
		break;

		default:
		break;
		}
		
	}

}
