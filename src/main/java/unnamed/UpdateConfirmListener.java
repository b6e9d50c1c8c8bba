/*
 * Positive-button listener for the update notice. It saves the notice id and check date under
 * NotifyLastID and NotifyLastCheckDate in the activity's settings and, if the notice has a URL,
 * opens it with ACTION_VIEW.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivaro.tejia.client2668033.main;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	private UpdateDialogRunnable owner;
	
	UpdateConfirmListener(UpdateDialogRunnable owner){
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface i, int button) {
		//save check date
		main.getSettings(owner.activity).putString("NotifyLastID", owner.notifyId);
		main.getSettings(owner.activity).putString("NotifyLastCheckDate", owner.checkDate);
								
		//check update
		if (!owner.url.equals("")) {
			//jump to url
			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(owner.url));
			owner.activity.startActivity(intent);
			}
	}
}
