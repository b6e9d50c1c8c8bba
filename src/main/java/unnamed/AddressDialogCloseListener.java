package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopReceiverAddressAddView;

public final class AddressDialogCloseListener implements DialogInterface.OnClickListener {
	/**
	 * The view is not kept. The listener only closes the dialog it is attached to.
	 */
	public AddressDialogCloseListener(WeShopReceiverAddressAddView view) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
