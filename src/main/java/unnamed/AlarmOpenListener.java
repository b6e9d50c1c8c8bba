/*
 * Holds an AlarmAlert and a NotificationPayload from its constructor, and on a button press copies
 * six payload fields into an Intent's extras for main before closing that alert.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.tejia.client2668033.AlarmAlert;
import com.mivaro.tejia.client2668033.main;

public final class AlarmOpenListener implements DialogInterface.OnClickListener
{
	/*
	 * Opens the main screen with the notification data and closes the alert
	 */
	
	public void onClick(DialogInterface dialog, int which)
	{
		Intent i = new Intent(alert, main.class);
		
		// The flag is added on the alert's own startActivity call, and the alert is finished right
		// after.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		
		Bundle bundle = new Bundle();
		// These key strings and value types are the link to whatever reads the extras, so renaming
		// a key here alone breaks that link.
		bundle.putInt("SCID", orderInfo.scid);
		bundle.putInt("SoftID", orderInfo.softId);
		bundle.putLong("NewLastID", orderInfo.newLastId);
		bundle.putString("NewContent", orderInfo.content);
		bundle.putInt("ZhuiType", orderInfo.zhuiType);
		bundle.putInt("ZhuiID", orderInfo.zhuiId);
		i.putExtras(bundle);
		
		alert.startActivity(i);
		alert.finish();
	}
	
	public AlarmOpenListener(AlarmAlert alert,NotificationPayload order)
	{
		super();
		
		this.alert = alert;
		this.orderInfo = order;
	}

	private AlarmAlert alert;
	private NotificationPayload orderInfo;
}
