/*
 * Performs the login request on a background thread. It calls the UserLogin API with the
 * URL-encoded credentials plus the common parameters. On success, it stores the login string and
 * returns RESULT_OK before closing the activity. A rejected login or any exception is reported
 * through toast runnables posted to the activity's handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivaro.tejia.client2668033.LoginActivity;

import java.net.URLEncoder;

final class LoginTask
  implements Runnable
{
  final LoginButtonClickListener parent;
  private String username;
  private String password;

  LoginTask(LoginButtonClickListener paramAnonymousLoginButtonClickListener, String paramString1, String paramString2)
  {
    this.parent = paramAnonymousLoginButtonClickListener;
    this.username = paramString1;
    this.password = paramString2;
  }

  @Override
  public final void run() {
    try {
      LoginResponse localLoginResponse = new LoginResponse(HttpClient.request(this.parent.parent.activity, UrlHelper.getAPIAddress(this.parent.parent.activity, "") + "/passport/UserLogin." + UrlHelper.extension + "?u=" + URLEncoder.encode(this.username) + "&p=" + URLEncoder.encode(this.password) + UrlHelper.getCommonParams(this.parent.parent.activity), 0, false, true));
      if (localLoginResponse.status.success) {
        // Set both in UrlHelper's static field and in the login preferences; the password is saved
        // blank, so only the login string and the name persist.
        UrlHelper.loginString = localLoginResponse.loginString;
        SharedPreferences.Editor localEditor = this.parent.parent.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        localEditor.putString("loginstr", localLoginResponse.loginString);
        localEditor.putString("username", this.username);
        localEditor.putString("password", "");
        localEditor.commit();
        // -1 is Activity.RESULT_OK, which the caller receives.
        this.parent.parent.activity.setResult(-1);
        this.parent.parent.activity.finish();
        return;
      }
      LoginActivity.getHandler(this.parent.parent.activity).post(new LoginResultToastRunnable(this, localLoginResponse));
      return;
    } catch (Exception localException) {
      LoginActivity.getHandler(this.parent.parent.activity).post(new LoginErrorToastRunnable(this, localException));
    }
  }
}
