package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

/**
 * Applies the receiver chosen on the picker or form screen to the order view. It shows the
 * receiver fields, hides the placeholder, and stores the address id, which is later checked by the
 * submit and confirm listeners. It starts RefreshPriceTask only when the city changes.
 */
public final class ReceiverSelectedListener implements ActivityResultHandler
{
	final WeShopOrderSubmitView view;
	public ReceiverSelectedListener(WeShopOrderSubmitView view)
	{
		this.view = view;
	}
	
	@Override
	public final void onResult(int rCode, int rtCode, Intent data)
	{
		// Any other request code or result code is ignored, as is a missing ReceiverInfo extra
		// below.
		if (rCode == 60234 && (rtCode == 10002 || rtCode == 10003))
		{
			ReceiverAddress address = (ReceiverAddress)data.getSerializableExtra("ReceiverInfo");
			if (address != null)
			{
				WeShopOrderSubmitView.getReceiverLabelView(this.view).setVisibility(View.VISIBLE);
				WeShopOrderSubmitView.getReceiverNameView(this.view).setVisibility(View.VISIBLE);
				WeShopOrderSubmitView.getReceiverMobileView(this.view).setVisibility(View.VISIBLE);
				WeShopOrderSubmitView.getReceiverAddressView(this.view).setVisibility(View.VISIBLE);
				WeShopOrderSubmitView.getNoReceiverView(this.view).setVisibility(View.GONE);
				WeShopOrderSubmitView.getReceiverNameView(this.view).setText(address.receiverName);
				WeShopOrderSubmitView.getReceiverMobileView(this.view).setText(address.mobile);
				WeShopOrderSubmitView.getReceiverAddressView(this.view).setText(address.fullAddr);
				// The stored id is what SubmitOrderClickListener requires to be positive before an
				// order can be sent.
				WeShopOrderSubmitView.setAddressId(this.view, (long) address.receiverId);
				// a different city can change the freight, so the price is fetched again
				if (WeShopOrderSubmitView.getAreaId(this.view) != address.city)
				{
					// The new city is stored before the task starts, so choosing another address
					// in the same city does not fetch again.
					WeShopOrderSubmitView.setAreaId(this.view, address.city);
					new Thread(new RefreshPriceTask(this)).start();
				}
			}
		}
	}
}
