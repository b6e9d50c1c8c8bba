/*
 * Exit confirmation handler: sets RESULT_OK on the activity reached through HtmlTouchListener's
 * owner chain, runs MyApplication's exitApp, then ends the process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.MyApplication;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		owner.owner.host.activity.setResult(Activity.RESULT_OK);

		MyApplication.instance.exitApp();

		System.exit(0);
	}

	private HtmlTouchListener owner;

	/**
	 * 构造函数
	 */
	ExitConfirmListener(HtmlTouchListener owner)
	{
		this.owner = owner;
	}
}
