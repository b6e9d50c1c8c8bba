/*
 * Logs the user out once the dialog is confirmed. It clears UrlHelper's shared login string and
 * blanks the stored login string, username and password. It also sets result code 1, resets "TSID"
 * and "haveSend" in the default preferences, and closes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener2
  implements android.content.DialogInterface.OnClickListener
{
	private UserInfoClickListener parent;

  LogoutConfirmListener2(UserInfoClickListener listener)
  {
    super();
    parent = listener;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
	  UrlHelper.loginString = "";
	  SharedPreferences.Editor editor = parent.infoView.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
	  editor.putString("loginstr", "");
	  editor.putString("username", "");
	  editor.putString("password", "");
	  // commit writes synchronously, so the cleared values are saved before the activity finishes.
	  editor.commit();
	  parent.infoView.activity.setResult(1);
	  SharedPreferences sp = parent.infoView.activity.getBaseContext().getSharedPreferences("com.mivaro.tejia.client2668033_preferences", Context.MODE_PRIVATE);
	  PrefsStore prefs = new PrefsStore(sp);
	  prefs.putString("TSID", "");
	  prefs.putBoolean("haveSend", false);
	  parent.infoView.activity.finish();
  }
}
