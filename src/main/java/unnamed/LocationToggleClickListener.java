/*
 * Toggles the map's my-location mode on click by posting a LocationToggleTask to the map view's
 * handler instead of running it inline.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGMapView;

public final class LocationToggleClickListener implements View.OnClickListener {
	final CListGMapView mapView;

	public LocationToggleClickListener(CListGMapView cListGMapView) {
		this.mapView = cListGMapView;
	}

	@Override
	public void onClick(View view) {
		// 切换定位状态
		mapView.handler.post(new LocationToggleTask(this));
	}
}
