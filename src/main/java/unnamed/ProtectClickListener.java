package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

// 消费者保障: 打开保障说明
public final class ProtectClickListener implements View.OnClickListener {
	private WeShopOrderSubmitView view;

	public ProtectClickListener(WeShopOrderSubmitView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		// The order and its guarantee action are read at click time, not when the listener is
		// built.
		Navigator.startAction(WeShopOrderSubmitView.getActivity(view), WeShopOrderSubmitView.getOrder(view).guarantee, null);
	}
}
