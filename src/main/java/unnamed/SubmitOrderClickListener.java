/*
 * Handles the order screen's submit button. It starts SubmitOrderTask on a new thread only when a
 * receiver address id is set.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

public final class SubmitOrderClickListener implements View.OnClickListener
{
	final WeShopOrderSubmitView view;
	public SubmitOrderClickListener(WeShopOrderSubmitView view)
	{
		this.view = view;
	}
	
	@Override
	public final void onClick(View view)
	{
		// An id of zero or less means no receiver was chosen, so a fixed message dialog is shown
		// and nothing is sent.
		if (WeShopOrderSubmitView.getAddressId(this.view) > 0)
		{
			WeShopOrderSubmitView.getImageLoader(this.view).show();
			new Thread(new SubmitOrderTask(this)).start();
		}
		else
			WeShopOrderSubmitView.showMessageDialog(this.view, WeShopOrderSubmitView.getActivity(this.view), "请填写收货地址！");
	}
}
