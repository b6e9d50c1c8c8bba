// Stand-in for the Baidu location SDK's LocationClient. The Baidu location service can't be had here:
// the client keeps its started state and listeners, and no location ever arrives from it.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;

public class LocationClient {
	private boolean started;
	private ArrayList<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	// 0: the request was made; 1: the client is not started.
	public int requestLocation() {
		return started ? 0 : 1;
	}
}
