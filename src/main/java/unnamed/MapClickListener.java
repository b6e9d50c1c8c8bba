/*
 * Forwards taps on the map to the map view's handleMapClick and ignores the tapped coordinates.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.model.LatLng;
import com.mivaro.tejia.client2668033.view.CListGMapView;

public final class MapClickListener implements OnMapClickListener {
	private CListGMapView mapView;

	public MapClickListener(CListGMapView cListGMapView) {
		mapView = cListGMapView;
	}

	@Override
	public void onMapClick(LatLng latlng) {
		mapView.handleMapClick();
	}
}
