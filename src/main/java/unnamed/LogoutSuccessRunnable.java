/*
 * Completes a successful logout on the UI thread. It clears MyApplication.loggedIn, returns result
 * code 10099 with the activity's isFromUserInfo flag as an extra, shows a short toast and finishes
 * the activity.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.OptionListActivity;
import com.mivaro.tejia.client2668033.R;

final class LogoutSuccessRunnable
  implements Runnable
{
	private LogoutRunnable parent;

	LogoutSuccessRunnable(LogoutRunnable paramLogout)
	{
		this.parent = paramLogout;
	}

	@Override
	public final void run() {
		MyApplication.loggedIn = false;
		Intent localIntent = new Intent();
		localIntent.putExtra("isFromUserInfo", this.parent.parent.parent.host.activity.isFromUserInfo);
		this.parent.parent.parent.host.activity.setResult(10099, localIntent);
		Toast.makeText(this.parent.parent.parent.host.activity, this.parent.parent.parent.host.activity.getString(R.string.logoutuserok), Toast.LENGTH_SHORT).show();
		this.parent.parent.parent.host.activity.finish();
		// Dismissed after finish as well, because finishing an activity does not close a dialog it
		// is still showing.
		OptionListActivity.getProgressDialog(this.parent.parent.parent.host.activity).dismiss();
	}
}
