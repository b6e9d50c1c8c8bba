// Stand-in for the Baidu map SDK's ItemizedOverlay: a list of markers drawn over a MapView (the map
// renderer is not available here, so nothing is drawn; taps are delivered by the caller).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay {
	protected Drawable marker;
	protected MapView mapView;
	private ArrayList items = new ArrayList();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
		this.marker = marker;
		this.mapView = mapView;
	}

	public void addItem(OverlayItem item) {
		items.add(item);
	}

	public void addItem(List<OverlayItem> items) {
		this.items.addAll(items);
	}

	public int size() {
		return items.size();
	}

	protected boolean onTap(int index) {
		return false;
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
