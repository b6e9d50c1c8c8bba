/*
 * Handles the close button of the gallery's fetch error dialog: it reaches the gallery through the
 * failed fetch task and finishes the gallery's activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

final class GalleryErrorCloseListener implements
		DialogInterface.OnClickListener {
	private GalleryErrorDialog dialog;

	GalleryErrorCloseListener(GalleryErrorDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dlg, int which) {
		CListGalleryView.getActivity(dialog.fetchTask.gallery).finish();
	}
}
