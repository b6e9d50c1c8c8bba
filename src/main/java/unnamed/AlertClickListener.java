/*
 * Handles a button click in the alert dialog activity. When the activity is flagged to finish, a
 * result code picked from its result type is set before finishing, or the main screen is brought
 * back instead. Otherwise the activity's stored action, if there is one, is started through
 * Navigator.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.component.AlertDialogActivity;
import com.mivaro.tejia.client2668033.main;

public final class AlertClickListener implements DialogInterface.OnClickListener
{
	private AlertDialogActivity activity;
	
	public AlertClickListener(AlertDialogActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (AlertDialogActivity.shouldFinish(activity))
		{
			// Result types other than 1, 2, 6, 7 and 8 set no result code but still reach finish()
			// below.
			switch (AlertDialogActivity.getResultType(activity))
			{
				case 1:
				{
					activity.setResult(1);
					break;
				}
				case 2:
				{
					activity.setResult(2);
					break;
				}
				case 6:
				{
					activity.setResult(6);
					break;
				}
				case 7:
				{
					// Types 7 and 8 clear the activities above an existing main screen and reuse
					// that screen; type 8 also passes RELOAD=true. Both return early, so this
					// activity is not finished here.
					Intent intent = new Intent(activity, main.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					activity.startActivity(intent);
					return;

				}
				case 8:
				{
					Intent intent = new Intent(activity, main.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("RELOAD", true);
					activity.startActivity(intent);
					return;

				}
			}

			activity.finish();
		}
		else
		{
			if (AlertDialogActivity.getAction(activity) != null)
				Navigator.startAction(activity, AlertDialogActivity.getAction(activity), null);
		}
	}

}
