/*
 * Shuts down the map held by the given view: stops its location client if one exists, then
 * destroys the map view.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListMapView;

public final class MapDestroyCallback implements ActionCallback {
	private CListMapView mapView;
	public MapDestroyCallback(CListMapView map) {
		this.mapView = map;
	}
	
	public final void run() {
		if(CListMapView.getLocationClient(mapView) != null) {
			CListMapView.getLocationClient(mapView).stop();
		}
		CListMapView.getMapView(mapView).destroy();
	}
}
