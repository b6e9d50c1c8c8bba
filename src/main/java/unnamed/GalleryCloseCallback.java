/*
 * CloseCallback that passes its stored gallery to CListGalleryView.closeGallery when close() is
 * called.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

public final class GalleryCloseCallback implements CloseCallback {
	private CListGalleryView gallery;

	public GalleryCloseCallback(CListGalleryView gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void close() {
		CListGalleryView.closeGallery(this.gallery);
	}
}
