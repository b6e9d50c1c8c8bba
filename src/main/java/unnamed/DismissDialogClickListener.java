/*
 * Cancel button of the quantity dialog. It dismisses the shared dialog and leaves the pending
 * selection and the stored buy count untouched.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class DismissDialogClickListener implements View.OnClickListener
{
	private BuyCountClickListener owner;
	
	DismissDialogClickListener(BuyCountClickListener buyCountClickListener)
	{
		this.owner = buyCountClickListener;
	}
	
	@Override
	public final void onClick(View view)
	{
		WeShopOrderSubmitView.getDialog(this.owner.view).dismiss();
	}
	
}
