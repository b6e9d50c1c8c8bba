// Stand-in for Google Maps' Marker: a titled point on the map.
package com.google.android.gms.maps.model;

public class Marker {
	private LatLng position;
	private String title;
	private boolean infoWindowShown;

	public Marker(LatLng position, String title) {
		this.position = position;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public LatLng getPosition() {
		return position;
	}

	public void hideInfoWindow() {
		infoWindowShown = false;
	}
}
