/*
 * Forwards a saved-state bundle to the shared map view obtained from CListMapView's static
 * getMapView.
 */
package unnamed;

import android.os.Bundle;

import com.mivaro.tejia.client2668033.view.CListMapView;

public class MapStateRestorer
{
    public MapStateRestorer(CListMapView view)
    {
    }
    
    public void restoreState(Bundle savedInstanceState)
    {
        CListMapView.getMapView().onRestoreInstanceState(savedInstanceState);
    }
}
