/*
 * Ends the app from a dialog button reached through a BackClickListener: RESULT_OK on its host's
 * activity, then MyApplication.instance.exitApp(), then System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.MyApplication;

final class ExitDialogListener implements DialogInterface.OnClickListener
{
	/**
	 * 构造函数
	 */
	ExitDialogListener(BackClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.host.host.activity.setResult(Activity.RESULT_OK);
						
		MyApplication.instance.exitApp();
						
		System.exit(0);
	}

	private BackClickListener owner;
}
