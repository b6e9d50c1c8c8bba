/*
 * Click handler for a dialog whose leading entries mirror result.actions: an index below the
 * action count starts that action through Navigator with the given context, and the index just
 * after them reruns the gallery's fetch on a new thread, only when the result did not succeed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

public final class GalleryItemDialogListener implements DialogInterface.OnClickListener {
	private CListGalleryView gallery;
	private StatusResult result;
	private Context context;
	private CharSequence[] items;

	public GalleryItemDialogListener(CListGalleryView gallery, StatusResult result,
			Context context, CharSequence[] items) {
		this.gallery = gallery;
		this.result = result;
		this.context = context;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// With 3 actions, which 0 to 2 starts an action and which 3 retries.
		if (which < result.actions.size()) {
			Navigator.startAction(context, result.actions.get(which), null);
		} else if ((which == result.actions.size()) && (!result.success)) {
			new Thread(CListGalleryView.getFetchTask(gallery)).start();
		} else {
			CharSequence[] items = this.items;
		}
	}
}
