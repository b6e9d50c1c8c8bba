/*
 * Cancel button of the logout prompt: it does nothing and does not keep the listener it is given.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpCancelListener
  implements android.content.DialogInterface.OnClickListener
{
  NoOpCancelListener(UserInfoClickListener listener)
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
