/*
 * Click listener that closes the map screen by calling finish on the map view it was built with.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGMapView;

/**
 * 关闭地图点击监听器
 * 
 *
 */
public final class CloseClickListener2 implements View.OnClickListener {

	private CListGMapView mapView;

	public CloseClickListener2(CListGMapView cListGMapView) {
		mapView = cListGMapView;
	}

	@Override
	public void onClick(View v) {
		// 结束地图Activity
		mapView.finish();
	}
}
