/*
 * Shows the About dialog. It reads the saved login name and builds a multi-line message of label
 * and value pairs from string resources, joined by a full-width colon. It adds an account
 * management button unless the activity hides it. Choosing that button hands off to
 * ManageAccountClickListener, which opens the account screen, while the confirm button goes to a
 * listener that does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class AboutOnClickListener implements View.OnClickListener {
	/**
	 * The adapter whose activity supplies the context, strings and preferences; the dialog button
	 * listeners reach the activity through this field.
	 */
	final OptionListAdapter host;

	AboutOnClickListener(OptionListAdapter paramOptionListAdapter) {
		this.host = paramOptionListAdapter;
	}

	@Override
	public final void onClick(View paramView) {
		SharedPreferences localSharedPreferences = this.host.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		// Empty when nobody has logged in, so the account line then shows only its label and
		// colon.
		String str = localSharedPreferences.getString("username", "");
		AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.host.activity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.about).setMessage(this.host.activity.getString(R.string.currentaccount) + "："
						+ str + "\n" + this.host.activity.getString(R.string.currentversion) + "："
						+ this.host.activity.getString(R.string.softversionshow) + "\n"
						+ this.host.activity.getString(R.string.publishedtime) + "："
						+ this.host.activity.getString(R.string.softupdatetime) + "\n"
						+ this.host.activity.getString(R.string.websiteaddress) + "："
						+ this.host.activity.getString(R.string.WebSite) + "\n"
						+ this.host.activity.getString(R.string.developby) + "："
						+ this.host.activity.getString(R.string.DevelopName) + "\n"
						+ this.host.activity.getString(R.string.copyrightby) + "："
						+ this.host.activity.getString(R.string.CopyRight))
				.setNegativeButton(R.string.ensure, new AboutDialogCancelListener(this));
		// The positive button exists only when the activity allows account management; otherwise
		// the dialog has just the confirm button.
		if (!this.host.activity.hideAccountManagement) {
			localBuilder.setPositiveButton(R.string.accountmanagement,
					new ManageAccountClickListener(this));
		}
		localBuilder.show();
	}
}
