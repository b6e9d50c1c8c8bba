/*
 * restoreState writes the shared map view's state into the given bundle; the constructor argument
 * is not kept.
 */
package unnamed;

import android.os.Bundle;

import com.mivaro.tejia.client2668033.view.CListMapView;

public final class MapSaveStateCallback implements StateRestorable {
	public MapSaveStateCallback(CListMapView CListMapView) {
	}
	public final void restoreState(Bundle b) {
		CListMapView.getMapView().onSaveInstanceState(b);
	}
}
