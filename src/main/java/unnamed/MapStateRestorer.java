/*
 * Forwards a saved-state Bundle to the map widget held inside a CListMapView.
 */
package unnamed;

import android.os.Bundle;

import com.mivaro.tejia.client2668033.view.CListMapView;

public class MapStateRestorer
{
    private CListMapView view;
    public MapStateRestorer(CListMapView view)
    {
        this.view = view;
    }
    
    public void restoreState(Bundle savedInstanceState)
    {
        // The inner map is fetched on each call.
        CListMapView.getMapView(view).onRestoreInstanceState(savedInstanceState);
    }
}
