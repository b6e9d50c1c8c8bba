/*
 * Confirms the quantity dialog: it closes the dialog and starts a background price update only
 * when the count was changed and an address is set.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class ConfirmCountClickListener implements View.OnClickListener
{
	ConfirmCountClickListener(BuyCountClickListener buyCountClickListener)
	{
		this.owner = buyCountClickListener;
	}
	
	@Override
	public final void onClick(View view)
	{
		WeShopOrderSubmitView.getDialog(this.owner.view).dismiss();
		// The hasAddress flag is set by BuyCountChangeListener when the count changes, so
		// confirming an unchanged count, or confirming without a positive address id, just closes
		// the dialog.
		if(WeShopOrderSubmitView.hasAddress(this.owner.view) && WeShopOrderSubmitView.getAddressId(this.owner.view) != 0L && WeShopOrderSubmitView.getAddressId(this.owner.view) > 0L)
			new Thread(new UpdatePriceTask(this)).start();
	}
	
	final BuyCountClickListener owner;
}
