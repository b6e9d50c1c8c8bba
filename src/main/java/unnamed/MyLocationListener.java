/*
 * Receives location fixes and copies latitude, longitude, radius and direction into the view's
 * shared location data. It then feeds that data to the location overlay, refreshes the map and
 * animates the map to the new point.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.mivaro.tejia.client2668033.view.CListMapView;

public final class MyLocationListener implements BDLocationListener{
	private CListMapView mapView;
	public MyLocationListener(CListMapView map) {
		this.mapView = map;
	}
	public void onReceiveLocation(BDLocation location){
		// A null fix is ignored, leaving the previous location data and map position unchanged.
		if (location == null)
			return ;
		
		CListMapView.getLocationData(mapView).latitude = location.getLatitude();
		CListMapView.getLocationData(mapView).longitude=location.getLongitude();
		CListMapView.getLocationData(mapView).accuracy = location.getRadius();
		CListMapView.getLocationData(mapView).direction = location.getDerect();
		CListMapView.getLocationOverlay(mapView).setData(CListMapView.getLocationData(mapView));
		CListMapView.getMapView(mapView).refresh();
		// Degrees are scaled to integer microdegrees, so 31.2 becomes 31200000; the animation
		// carries a handler message with code 1.
		GeoPoint p=new GeoPoint(
				(int)(CListMapView.getLocationData(mapView).latitude* 1E6),	
				(int)(CListMapView.getLocationData(mapView).longitude *1E6)
		);	
		CListMapView.getMapController(mapView).animateTo(
				p,
				CListMapView.getMapHandler(mapView).obtainMessage(1)
		);
		
	}
	public void onReceivePoi(BDLocation poiLocation){
		
	}
}
