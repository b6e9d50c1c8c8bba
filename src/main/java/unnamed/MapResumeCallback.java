/*
 * Its cleanup call resumes the shared map view; the constructor argument is not kept.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListMapView;

public final class MapResumeCallback implements Cleanable {
	public MapResumeCallback(CListMapView CListMapView) {
	}
	
	public final void cleanup() {
		CListMapView.getMapView().onResume();
	}
}
