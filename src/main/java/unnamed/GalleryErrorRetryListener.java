/*
 * Retry button handler for the gallery error dialog: it shows the gallery's progress dialog again,
 * then runs the gallery's fetch task on a new thread, which dismisses that dialog when the request
 * ends.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

final class GalleryErrorRetryListener implements
		DialogInterface.OnClickListener {
	private GalleryErrorDialog dialog;

	GalleryErrorRetryListener(GalleryErrorDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dlg, int which) {
		CListGalleryView.getProgressDialog(dialog.fetchTask.gallery).show();
		new Thread(CListGalleryView.getFetchTask(dialog.fetchTask.gallery))
				.start();
	}
}
