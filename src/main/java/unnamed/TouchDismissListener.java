/*
 * Routes every touch on its view to the map view's handleMapClick. It then returns false, so the
 * touch is not consumed and other handlers still receive it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGMapView;

/**
 * 地图触摸监听器
 * 
 *
 */
public final class TouchDismissListener implements View.OnTouchListener {

	private CListGMapView mapView;

	public TouchDismissListener(CListGMapView cListGMapView) {
		mapView = cListGMapView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		mapView.handleMapClick();
		return false;
	}
}
