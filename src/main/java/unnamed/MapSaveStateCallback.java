/*
 * Hands a bundle to the held map view's onSaveInstanceState, so restoreState writes the map's
 * state into that bundle.
 */
package unnamed;

import android.os.Bundle;

import com.mivaro.tejia.client2668033.view.CListMapView;

public final class MapSaveStateCallback implements StateRestorable {
	private CListMapView view;
	public MapSaveStateCallback(CListMapView CListMapView) {
		this.view = CListMapView;
	}
	public final void restoreState(Bundle b) {
		CListMapView.getMapView(view).onSaveInstanceState(b);
	}
}
