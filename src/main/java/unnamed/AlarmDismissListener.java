/*
 * Dialog button handler that closes the AlarmAlert it was built with, whatever button index it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.AlarmAlert;

public final class AlarmDismissListener implements DialogInterface.OnClickListener
{
	public void onClick(DialogInterface dialog, int which)
	{
		alert.finish();
	}
	
	public AlarmDismissListener(AlarmAlert alert)
	{
		super();
		
		this.alert = alert;
	}

	private AlarmAlert alert;
	
}
