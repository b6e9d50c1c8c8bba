/*
 * Dialog button handler that only dismisses the dialog; the home view given to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

public final class DismissDialogListener5 implements DialogInterface.OnClickListener
{
	
	public DismissDialogListener5(WeShopShopHomeView homeView)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton)
	{
		dialog.dismiss();
	}
	
}
