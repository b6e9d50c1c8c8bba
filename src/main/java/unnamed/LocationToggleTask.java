/*
 * Flips the map between location-on and location-off. The map's my-location layer, the compass,
 * the button image and the view's stored flag are all updated together. When switching on, it
 * first checks the device's location services: if they are off it opens the system location
 * settings, and otherwise it centres the camera on the last known location when the client is
 * connected and has one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListGMapView;

final class LocationToggleTask implements Runnable {

	private LocationToggleClickListener listener;

	LocationToggleTask(LocationToggleClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (CListGMapView.isLocationOn(listener.mapView)) {
			CListGMapView.getGoogleMap(listener.mapView).setMyLocationEnabled(false);
			CListGMapView.getLocationButton(listener.mapView).setBackgroundResource(R.drawable.map_icon_location_off);
			CListGMapView.getGoogleMap(listener.mapView).getUiSettings().setCompassEnabled(false);
			CListGMapView.setLocationOn(listener.mapView,false);
		} else {
			CListGMapView.getGoogleMap(listener.mapView).setMyLocationEnabled(true);
			CListGMapView.getLocationButton(listener.mapView).setBackgroundResource(R.drawable.map_icon_location_on);
			CListGMapView.getGoogleMap(listener.mapView).getUiSettings().setCompassEnabled(true);
			CListGMapView.setLocationOn(listener.mapView,true);

			// My-location and the flag are already set to on at this point, so opening the
			// settings screen leaves the mode switched on.
			if (!CListGMapView.isLocationServiceEnabled((Context) listener.mapView)) {
				// GPS等处于未开启状态，直接跳转打开定位设置
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				listener.mapView.startActivity(intent);
			} else {
				if (CListGMapView.getLocationClient(listener.mapView) != null && CListGMapView.getLocationClient(listener.mapView).isConnected()) {
					Location curLocation = CListGMapView.getLocationClient(listener.mapView).getLastLocation();
					if (curLocation != null) {
						// The camera moves at zoom level 14. With no last location or a
						// disconnected client, the camera stays where it is.
						CListGMapView.getGoogleMap(listener.mapView).animateCamera(CameraUpdateFactory.newLatLngZoom(
								new LatLng(curLocation.getLatitude(), curLocation.getLongitude()), 14));// 设置缩放级别
					}
				}
			}
		}
	}
}
