/*
 * Button handler that does nothing; AlertDialog still dismisses itself when the button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener
{	
	/**
	 * 构造函数
	 */
	NoOpDialogListener(HtmlChromeClient owner)
	{
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}

}
