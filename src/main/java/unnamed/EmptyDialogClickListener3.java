/*
 * Dialog button listener whose click does nothing; its constructor ignores the login view it is
 * given.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.WeShopLoginView;

public final class EmptyDialogClickListener3 implements DialogInterface.OnClickListener {
	public EmptyDialogClickListener3(WeShopLoginView loginView) {
		super();
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
