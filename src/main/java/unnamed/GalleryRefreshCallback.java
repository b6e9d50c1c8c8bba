/*
 * Cleanable hook whose cleanup() passes the gallery's current fetch result to its activity's
 * setListPage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

public final class GalleryRefreshCallback implements Cleanable {
	private CListGalleryView gallery;

	public GalleryRefreshCallback(CListGalleryView gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void cleanup() {
		CListGalleryView.getActivity(this.gallery).setListPage(CListGalleryView.getResult(this.gallery));
	}
}
