/*
 * Pauses the map widget held by a CListMapView by forwarding its onPause call.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListMapView;

public class MapViewPauseHelper
{
    private CListMapView view;
    public MapViewPauseHelper(CListMapView mapView)
    {
        this.view = mapView;
    }
    
    public void pauseMap()
    {
        CListMapView.getMapView(view).onPause();
    }
}
