/*
 * Dialog button handler that sets the activity reached through HtmlTouchListener's owner chain to
 * RESULT_CANCELED without finishing it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		owner.owner.host.activity.setResult(Activity.RESULT_CANCELED);
	}

	private HtmlTouchListener owner;

	/**
	 * 构造函数
	 */
	CancelDialogListener(HtmlTouchListener owner)
	{
		this.owner = owner;
	}
}
