/*
 * Sets up the map when run. It centers the map on the first group's coordinates at zoom 14, builds
 * a marker overlay from all groups, adds that overlay to the map, and attaches a hidden popup
 * view. All state lives on the shared view and is reached through its static accessors, so each
 * value must be stored before it is read back.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListMapView;

public final class MapSetupRunnable implements Runnable{
	private CListMapView mapView;
	public MapSetupRunnable(CListMapView map) {
		this.mapView = map;
	}

	public void run() {
		// Coordinate strings in decimal degrees are scaled to integer microdegrees, so "39.915"
		// becomes 39915000; an empty group list or an unparsable string throws here.
		GeoPoint p = new GeoPoint(
				(int) (Double.parseDouble(CListMapView.getData(mapView).groups.get(0).content.mapItem.latitude)*1E6),
				(int) (Double.parseDouble(CListMapView.getData(mapView).groups.get(0).content.mapItem.longitude)*1E6)
		);
		CListMapView.getMapController(mapView).setZoom(14);
		CListMapView.getMapController(mapView).setCenter(p);
		CListMapView.getMapController(mapView).enableClick(true);
		CListMapView.getMapView(mapView).setBuiltInZoomControls(true);
		Drawable marker=mapView.getResources().getDrawable(R.drawable.map_mark);  //得到需要标在地图上的资源
        marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker.getIntrinsicHeight());   //为maker定义位置和边界
        CListMapView.setOverlay(mapView, new MapItemOverlay(
        		mapView, 
        		marker, 
        		CListMapView.getData(mapView).groups,
        		CListMapView.getMapView(mapView))
        );
        
        // Reads back the overlay stored just above. Its items are added after it joins the map,
        // and refresh applies both.
        CListMapView.getMapView(mapView).getOverlays().add(CListMapView.getOverlay(mapView));    //添加ItemizedOverlay实例到mMapView
        CListMapView.getOverlay(mapView).addItem(CListMapView.getOverlayItems(mapView)); 
        //使用 ItemizedOverlay.addItem(OverlayItem)添加OverlayItem到ItemizedOverlay
        CListMapView.getMapView(mapView).refresh();    //刷新地图使生效
        
        //地图上标注处弹出的view
		LayoutInflater inflater = CListMapView.getActivity(mapView).getLayoutInflater();
        // The popup is stored on the view before it is read back and added with no geo point and
        // zero offset; it starts hidden.
        CListMapView.setPopupView(mapView, inflater.inflate(R.layout.map_popview, null));

        // 把popview加到地图上
        CListMapView.getMapView(mapView).addView(CListMapView.getPopupView(mapView), new MapView.LayoutParams(
        		
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, null,
                0));
        // 隐藏popview
        CListMapView.getPopupView(mapView).setVisibility(View.GONE);
	}

}
