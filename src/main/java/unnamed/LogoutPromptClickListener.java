/*
 * Starts logout by asking for confirmation. The dialog cannot be dismissed with Back and offers
 * OK, which goes to LogoutConfirmListener, and Cancel, which just closes it. Nothing is sent to
 * the server until OK is pressed.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class LogoutPromptClickListener implements View.OnClickListener {
	final OptionListAdapter host;

	LogoutPromptClickListener(OptionListAdapter paramOptionListAdapter) {
		this.host = paramOptionListAdapter;
	}

	@Override
	public final void onClick(View paramView) {
		new AlertDialog.Builder(this.host.activity)
				.setTitle(this.host.activity.getResources().getString(R.string.prompt))
				.setMessage(this.host.activity.getResources().getString(R.string.warnstring16))
				.setPositiveButton(this.host.activity.getResources().getString(R.string.button_ok),
						new LogoutConfirmListener(this))
				.setNegativeButton(this.host.activity.getResources().getString(R.string.cancel),
						new CancelDismissListener(this)).setCancelable(false).show();
	}
}
