/*
 * Dialog button handler that only dismisses the dialog it is given; the view argument passed to
 * the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener
{
	public DialogDismissListener2(WeShopOrderSubmitView view)
	{}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
