/*
 * Empty dialog click listener; clicking only lets the dialog close.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 空监听器
 */
public final class EmptyClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// nothing to do
	}
	
}
