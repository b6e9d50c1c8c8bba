/*
 * Handles the register dialog button by starting RegActivity with "isExtends" set to true and
 * finishing the user-info activity, the same steps LoginNavListener takes for login.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.RegActivity;

final class RegNavListener
  implements android.content.DialogInterface.OnClickListener
{
  private UserInfoClickListener parent;

  RegNavListener(UserInfoClickListener listener)
  {
    super();
    parent = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent1 = new Intent();
    intent1.setClass(parent.infoView.activity, RegActivity.class);
    intent1.putExtra("isExtends", true);
    parent.infoView.activity.startActivity(intent1);
    parent.infoView.activity.finish();
  }
}
