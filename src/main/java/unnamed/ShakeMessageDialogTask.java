/*
 * Shows a fixed prompt alert over the shake view's base activity with one close button, built from
 * bundled icon and string resources. An exception while building or showing the dialog is caught
 * and printed, so it does not reach the caller.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CShakeView;

public final class ShakeMessageDialogTask implements Runnable {
	private CShakeView view;
	
	public ShakeMessageDialogTask(final CShakeView shakeView) {
		view = shakeView;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CShakeView.getBaseActivity(this.view))
			.setIcon(R.drawable.icon32x32)
			.setTitle(R.string.prompt)
			.setMessage(R.string.messagestring8)
			.setNegativeButton(R.string.close, new ShakeMessageDialogCloseListener(this))
			.show();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
