/*
 * Loads the receiver list from the network and opens the receiver picker screen with that list
 * attached. Once the request is made, the progress view is dismissed whether it succeeds or fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class LoadReceiverInfoTask implements Runnable
{
	private ReceiverAddressClickListener owner;
	
	LoadReceiverInfoTask(ReceiverAddressClickListener receiverAddressClickListener)
	{
		this.owner = receiverAddressClickListener;
	}
	
	@Override
	public final void run()
	{
		try
		{
			// This blocking call runs on the thread started by ReceiverAddressClickListener.
			ReceiverListResponse receiverlistresponse = ZhuiApi.getReceiverList((Context) WeShopOrderSubmitView.getActivity(this.owner.view));
			Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.owner.view), BaseActivity.class);
			ActionItem actionItem = new ActionItem();
			actionItem.actionType = 210;
			intent.putExtra("ReceiverInfo", receiverlistresponse);
			intent.putExtra("ActionItem", actionItem);
			// The picker result comes back with request code 60234, which ReceiverSelectedListener
			// checks for.
			WeShopOrderSubmitView.getActivity(this.owner.view).startActivityForResult(intent, 60234);
			WeShopOrderSubmitView.getImageLoader(this.owner.view).dismiss();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// The progress view is also dismissed on failure, so it does not stay on screen after
			// an error.
			WeShopOrderSubmitView.getImageLoader(this.owner.view).dismiss();
		}
	}
}
