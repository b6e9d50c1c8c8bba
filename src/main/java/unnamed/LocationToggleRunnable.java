/*
 * Flips the map view's locating flag, then starts or stops location updates, the compass and the
 * button image to match the new state.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListMapView;

final class LocationToggleRunnable implements Runnable {
	private LocationToggleClickListener2 owner;
	LocationToggleRunnable(LocationToggleClickListener2 owner) {
		this.owner = owner;
	}
	public final void run() {
		// The flag is inverted first, so the branch below reads the new state. Example: if
		// locating was false, it becomes true and the start branch runs.
		CListMapView.setLocating(owner.mapView, 
				CListMapView.isLocating(owner.mapView)?false:true);
		
		if (CListMapView.isLocating(owner.mapView) == true) {
			// The isStarted checks keep the client from being started twice or stopped while idle.
			if (!CListMapView.getLocationClient(owner.mapView).isStarted()) {
				CListMapView.getLocationClient(owner.mapView).start();
			}
			CListMapView.prepareLocation(owner.mapView);
			// Location is prepared and the client started before the fix is requested;
			// MyLocationListener receives the answer.
			CListMapView.getLocationClient(owner.mapView).requestLocation();
			CListMapView.getLocationOverlay(owner.mapView).enableCompass();
			
			CListMapView.getLocationButton(owner.mapView).setBackgroundResource(R.drawable.map_icon_location_on);
		} else {
			if(CListMapView.getLocationClient(owner.mapView).isStarted()) {
				CListMapView.getLocationClient(owner.mapView).stop();
			}
			CListMapView.getLocationOverlay(owner.mapView).disableCompass();
			CListMapView.getLocationButton(owner.mapView).setBackgroundResource(R.drawable.map_icon_location_off);
		}
	}
}
