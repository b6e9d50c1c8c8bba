/*
 * Handles the About dialog's account management button by opening ManageAccountActivity with the
 * extra isExtends set to true; the parent listener supplies the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.ManageAccountActivity;

final class ManageAccountClickListener
  implements DialogInterface.OnClickListener {
	private AboutOnClickListener parent;
	
	ManageAccountClickListener(AboutOnClickListener paramAnonymous1)
	  {
	    this.parent = paramAnonymous1;
	  }

	  @Override
	  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
	    Intent localIntent = new Intent(this.parent.host.activity, ManageAccountActivity.class);
	    localIntent.putExtra("isExtends", true);
	    this.parent.host.activity.startActivity(localIntent);
	  }
	}
