// Stand-in for the Baidu map SDK's MyLocationOverlay (the user's position drawn on a MapView): it keeps
// the data and compass setting the app sets and draws nothing.
package com.baidu.mapapi.map;

public class MyLocationOverlay {
	private LocationData data;
	private boolean compassEnabled;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public void enableCompass() {
		compassEnabled = true;
	}

	public void disableCompass() {
		compassEnabled = false;
	}
}
