package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopCartView;

public final class ShopCartDismissListener implements
		DialogInterface.OnClickListener {
	public ShopCartDismissListener(WeShopCartView view) {

	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
