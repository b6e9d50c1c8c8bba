/*
 * Handles the auto-register dialog button: it starts AutoRegTask2 for the user-info activity with
 * no arguments, then closes that activity at once without waiting for the task.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoRegListener
  implements android.content.DialogInterface.OnClickListener
{
	private UserInfoClickListener parent;

	AutoRegListener(UserInfoClickListener listener)
	{
		super();
		parent = listener;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		(new AutoRegTask2(parent.infoView.activity)).execute(new String[0]);
		parent.infoView.activity.finish();
	}
}
