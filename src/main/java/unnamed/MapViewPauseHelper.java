/*
 * Pauses the map view returned by CListMapView's static getMapView accessor.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListMapView;

public class MapViewPauseHelper
{
    public MapViewPauseHelper(CListMapView mapView)
    {
    }
    
    public void pauseMap()
    {
        CListMapView.getMapView().onPause();
    }
}
