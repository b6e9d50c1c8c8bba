package unnamed;

import com.mivaro.tejia.client2668033.view.CListGMapView;

/**
 * Posted to the view's handler so showList runs on that handler's thread.
 */
final class MapListShowRunnable implements Runnable {
	private CListGMapView view;
	private GalleryData data;

	MapListShowRunnable(CListGMapView view, GalleryData data) {
		this.view = view;
		this.data = data;
	}

	@Override
	public final void run() {
		CListGMapView.showList(view, data);
	}
}
