// Stand-in for Google Maps' GoogleMap (a map renderer, not available here): it keeps the state the app
// sets (listeners, camera, my-location flag) and draws nothing.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class GoogleMap {
	private boolean myLocationEnabled;
	private CameraUpdate camera;
	private UiSettings uiSettings = new UiSettings();
	private OnMapClickListener mapClickListener;
	private InfoWindowAdapter infoWindowAdapter;
	private OnInfoWindowClickListener infoWindowClickListener;
	private ArrayList<Marker> markers = new ArrayList<Marker>();

	public interface OnMapClickListener {
		void onMapClick(LatLng latLng);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoContents(Marker marker);

		View getInfoWindow(Marker marker);
	}

	public static class UiSettings {
		private boolean compassEnabled;

		public void setCompassEnabled(boolean enabled) {
			compassEnabled = enabled;
		}
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/**
	 * Only stores the update; the real map animates its camera.
	 */
	public void animateCamera(CameraUpdate update) {
		camera = update;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options.getPosition(), options.getTitle());
		markers.add(marker);
		return marker;
	}

	public void clear() {
		markers.clear();
	}
}
