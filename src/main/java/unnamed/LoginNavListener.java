/*
 * Handles the login dialog button. It opens LoginActivity with the "isExtends" flag set to true,
 * then finishes the user-info activity, so pressing back from the login screen does not return to
 * it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.LoginActivity;

final class LoginNavListener
  implements android.content.DialogInterface.OnClickListener
{
  private UserInfoClickListener parent;

  LoginNavListener(UserInfoClickListener listener)
  {
    super();
    parent = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent();
    intent.setClass(parent.infoView.activity, LoginActivity.class);
    intent.putExtra("isExtends", true);
    parent.infoView.activity.startActivity(intent);
    parent.infoView.activity.finish();
  }
}
