/*
 * Posted to the UI thread when logout fails or throws. It shows a short failure toast and
 * dismisses the progress dialog opened by LogoutConfirmListener, leaving MyApplication.loggedIn
 * unchanged.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.OptionListActivity;
import com.mivaro.tejia.client2668033.R;

final class LogoutFailRunnable
  implements Runnable
{
  private LogoutRunnable parent;

  LogoutFailRunnable(LogoutRunnable paramAnonymousLogout)
  {
    this.parent = paramAnonymousLogout;
  }

  @Override
  public final void run()
  {
    Toast.makeText(this.parent.parent.parent.host.activity, this.parent.parent.parent.host.activity.getString(R.string.logoutuserfail), Toast.LENGTH_SHORT).show();
    OptionListActivity.getProgressDialog(this.parent.parent.parent.host.activity).dismiss();
  }
}
