/*
 * Click handler that posts the location toggle to the map view's handler instead of running it
 * inside the click callback.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListMapView;

public final class LocationToggleClickListener2 implements View.OnClickListener {
	/**
	 * LocationToggleRunnable reads the map view through this field.
	 */
	final CListMapView mapView;
	public LocationToggleClickListener2(CListMapView map) {
		this.mapView = map;
	}
	public final void onClick(View v) {
		CListMapView.getMapHandler(mapView).post(new LocationToggleRunnable(this));
	}
}
