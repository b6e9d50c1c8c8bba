// Stand-in for the Baidu map SDK's MapController (moves the map's camera; the renderer is not available
// here): it keeps the zoom, centre and click setting the app sets and draws nothing.
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private float zoom;
	private GeoPoint center;
	private boolean clickEnabled;

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	public void setCenter(GeoPoint point) {
		center = point;
	}

	public void enableClick(boolean enabled) {
		clickEnabled = enabled;
	}

	// The SDK sends the message when the (here: immediate) animation ends.
	public void animateTo(GeoPoint point, Message message) {
		center = point;
		if (message != null)
			message.sendToTarget();
	}
}
