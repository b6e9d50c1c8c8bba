// Stand-in for Google Maps' MapFragment (a fragment holding the map renderer, not available here): its
// view is an empty FrameLayout and its GoogleMap keeps the state the app sets and draws nothing.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapFragment extends Fragment {
	private GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new FrameLayout(inflater.getContext());
	}

	/**
	 * Never null, unlike the real getMap() before its view exists.
	 */
	public final GoogleMap getMap() {
		return map;
	}
}
