/*
 * Forwards a cleanup call to the resume method of the map view held by the given view.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListMapView;

public final class MapResumeCallback implements Cleanable {
	private CListMapView view;
	public MapResumeCallback(CListMapView CListMapView) {
		this.view = CListMapView;
	}
	
	public final void cleanup() {
		CListMapView.getMapView(view).onResume();
	}
}
