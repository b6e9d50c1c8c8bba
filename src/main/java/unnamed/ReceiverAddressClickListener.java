/*
 * Handles a click on the receiver area of the order screen. Without an address list it opens the
 * address form at once; otherwise LoadReceiverInfoTask fetches the list on a new thread.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

public final class ReceiverAddressClickListener implements View.OnClickListener
{
	final WeShopOrderSubmitView view;
	public ReceiverAddressClickListener(WeShopOrderSubmitView view)
	{
		this.view = view;
	}
	
	@Override
	public final void onClick(View view)
	{
		// The progress view shown here is dismissed in both branches: directly below, or by
		// LoadReceiverInfoTask.
		WeShopOrderSubmitView.getImageLoader(this.view).show();
		if (!WeShopOrderSubmitView.getOrder(this.view).hasAddrList)
		{
			Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.view), BaseActivity.class);
			// The extras mark the form as a first entry rather than an edit.
			intent.putExtra("IsModify", false);
			intent.putExtra("IsFirst", true);
			ActionItem actionItem = new ActionItem();
			actionItem.actionType = 211;
			intent.putExtra("ActionItem", actionItem);
			WeShopOrderSubmitView.getActivity(this.view).startActivityForResult(intent, 60234);
			WeShopOrderSubmitView.getImageLoader(this.view).dismiss();
		}
		else
			new Thread(new LoadReceiverInfoTask(this)).start();
	}
}
