/*
 * Dialog button handler that dismisses the dialog whose button was pressed, whatever button index
 * it receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class DismissDialogClickListener2 implements
		DialogInterface.OnClickListener {
	public DismissDialogClickListener2(WeShopUserInfoView weShopUserInfoView) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
