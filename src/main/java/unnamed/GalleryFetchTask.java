/*
 * Background runnable that loads the current page for a CListGalleryView: it marks the gallery
 * busy, stores the ZhuiApi result on it and clears the skip-cache flag. It then lets the gallery
 * handle success or posts a status task to the UI handler; an exception clears busy and posts the
 * error dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

public final class GalleryFetchTask implements Runnable {
	final CListGalleryView gallery;

	public GalleryFetchTask(CListGalleryView gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void run() {
		CListGalleryView.setBusy(gallery, true);
		try {
			CListGalleryView.setResult(gallery, ZhuiApi.getContentList(
					CListGalleryView.getActivity(gallery), CListGalleryView.getActionItem(gallery), "",
					CListGalleryView.getCurrentPage(gallery), 0, CListGalleryView.isSkipCache(gallery)));
			CListGalleryView.setSkipCache(gallery, false);
			// The progress dialog is dismissed on both the normal and the exception path, before
			// the outcome is handled.
			CListGalleryView.getProgressDialog(gallery).dismiss();
			if (CListGalleryView.getResult(gallery).status.success) {
				CListGalleryView.handleSuccess(gallery);
			} else {
				String message = CListGalleryView.getResult(gallery).status.message;
				StatusResult result = CListGalleryView.getResult(gallery).status;
				gallery.uiHandler.post(new GalleryFetchSuccessTask(this, result, message));
			}
		} catch (Exception ex) {
			CListGalleryView.getProgressDialog(gallery).dismiss();
			CListGalleryView.setBusy(gallery, false);
			gallery.uiHandler.post(new GalleryErrorDialog(this, ex));
		}
	}
}
