/*
 * Posted to the UI thread to show the server's status message as a long toast when a login is
 * rejected; the activity is reached through the parent chain.
 */
package unnamed;

import android.widget.Toast;

final class LoginResultToastRunnable
  implements Runnable
{
  private LoginTask parent;
  private LoginResponse result;

  LoginResultToastRunnable(LoginTask paramAnonymousLoginTask, LoginResponse paramLoginResponse)
  {
    this.parent = paramAnonymousLoginTask;
    this.result = paramLoginResponse;
  }

  @Override
  public final void run()
  {
    Toast.makeText(this.parent.parent.parent.activity, this.result.status.message, Toast.LENGTH_LONG).show();
  }
}
