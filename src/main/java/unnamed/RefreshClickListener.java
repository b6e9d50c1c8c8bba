/*
 * Click listener that asks the map view to refresh; it keeps no state other than that view.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGMapView;

/**
 * 刷新地图点击监听器
 * 
 *
 */
public final class RefreshClickListener implements View.OnClickListener {

	private CListGMapView mapView;

	public RefreshClickListener(CListGMapView cListGMapView) {
		mapView = cListGMapView;
	}

	@Override
	public void onClick(View v) {
		mapView.refresh();
	}
}
