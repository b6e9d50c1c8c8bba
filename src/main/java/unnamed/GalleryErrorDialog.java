/*
 * Runnable posted to the gallery's UI handler when a gallery fetch throws; it shows an alert with
 * the exception message plus retry and close buttons.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListGalleryView;

final class GalleryErrorDialog implements Runnable {
	final GalleryFetchTask fetchTask;
	private Exception error;

	GalleryErrorDialog(GalleryFetchTask fetchTask, Exception error) {
		this.fetchTask = fetchTask;
		this.error = error;
	}

	@Override
	public final void run() {
		try {
			// Both button listeners get this object, which lets them reach the failed fetch task
			// and, through it, the gallery and its activity.
			AlertDialog.Builder ad = new AlertDialog.Builder(CListGalleryView.getActivity(fetchTask.gallery))
					.setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt).setMessage(error.getMessage())
					.setPositiveButton(R.string.retry,
							new GalleryErrorRetryListener(this))
					.setNegativeButton(R.string.close,
							new GalleryErrorCloseListener(this));

			ad.show();
		} catch (Exception ex) {
			;
		}
	}
}
