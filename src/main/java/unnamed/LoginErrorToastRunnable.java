/*
 * Posted to the UI thread to show a failed login request's exception message as a long toast; the
 * parent chain leads to the login activity.
 */
package unnamed;

import android.widget.Toast;

final class LoginErrorToastRunnable
  implements Runnable
{
  private LoginTask parent;
  private Exception error;

  LoginErrorToastRunnable(LoginTask paramAnonymousLoginTask, Exception paramException)
  {
    this.parent = paramAnonymousLoginTask;
    this.error = paramException;
  }

  @Override
  public final void run()
  {
    Toast.makeText(this.parent.parent.parent.activity, this.error.getMessage(), Toast.LENGTH_LONG).show();
  }
}
