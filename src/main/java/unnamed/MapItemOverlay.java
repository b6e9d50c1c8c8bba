/*
 * Puts a marker on a Baidu map for each item group whose latitude and longitude are both
 * non-empty, and handles taps on those markers. The constructor turns the coordinates into
 * microdegree GeoPoints, adds them to the overlay list held by the CListMapView, and records which
 * item each marker came from. A first tap on a marker moves the shared popup there and shows the
 * item's title; a second tap on the same marker runs the item's action. Any tap on the map first
 * hides the popup, then the base class handles it.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.mivaro.tejia.client2668033.MapCardActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListMapView;

import java.util.ArrayList;

public final class MapItemOverlay extends ItemizedOverlay {
    private GeoPoint points[];
    private ArrayList items;
    private TextView titleView;
    /**
     * Maps each added marker's position to its index in items, because items without coordinates
     * are skipped; e.g. if only items 0 and 2 have coordinates, this holds [0, 2].
     */
    private ArrayList itemIndexes = new ArrayList();

    public MapItemOverlay(CListMapView listMapview, Drawable defaultMarker, ArrayList items, MapView mv) {
        super(defaultMarker, mv);
        this.listMapView = listMapview;
        this.items = items;
        this.points = new GeoPoint[items.size()];
        for (int i = 0; i < this.points.length; i++) {
            // Items with an empty coordinate get no marker, and their slot in points stays null.
            if (!((ItemGroup)items.get(i)).content.mapItem.latitude.equals("")&&
                    !((ItemGroup)items.get(i)).content.mapItem.longitude.equals("")) {
                // Degrees are scaled by 1E6 and truncated to int, so "39.915" becomes 39915000;
                // text that is not a number makes parseDouble throw.
                this.points[i] = new GeoPoint((int)(Double.parseDouble(((ItemGroup)items.get(i)).content.mapItem.latitude)*1E6), 
                        (int)(Double.parseDouble(((ItemGroup)items.get(i)).content.mapItem.longitude)*1E6));
                CListMapView.getOverlayItems(listMapview).add(new OverlayItem(this.points[i], "", ""));
                this.itemIndexes.add(Integer.valueOf(i));
            }
        }
    }
    
    @Override
    protected final boolean onTap(int i) {
        // Tapping the already-selected marker runs its action; tapping any other marker only
        // selects it and shows the popup.
        if (CListMapView.getSelectedPosition(this.listMapView)==i) {
            ItemGroup group = (ItemGroup)this.items.get(((Integer)this.itemIndexes.get(i)).intValue());
            if (group.actions!=null&&group.actions.size()>0) {
                // Falls back to the first action when none is flagged isDefault.
                ActionItem selectedAction = group.actions.get(0);
                for(int k=0;k<group.actions.size();k++){
                    if(group.actions.get(k).isDefault==true){
                        selectedAction=group.actions.get(k); // 如果有选中，则使用选中项
                        break;
                    }
                }
                if (selectedAction!=null) {
                    // Clearing the selection means the next tap on this marker shows the popup
                    // again instead of acting.
                    CListMapView.setSelectedPosition(this.listMapView, -1);
                    // Type 16 opens MapCardActivity with this item's map data; every other type
                    // goes to Navigator.
                    if (selectedAction.actionType==16) {
                        Intent intent = new Intent(CListMapView.getActivity(this.listMapView), MapCardActivity.class);
                        intent.putExtra("isExtends", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("mapitem", group.content.mapItem);
                        intent.putExtras(mBundle);        
                        CListMapView.getActivity(this.listMapView).startActivity(intent);
                    }else {
                        Navigator.startAction(CListMapView.getActivity(listMapView), selectedAction, null);                    
                    }
                }
            }            
        } else {
            GeoPoint p = CListMapView.getOverlayItems(this.listMapView).get(i).getPoint();
            // Re-anchors the shared popup at the tapped marker's point.
            CListMapView.getMapView(listMapView).updateViewLayout(CListMapView.getPopupView(listMapView), 
                    new MapView.LayoutParams(
                            MapView.LayoutParams.WRAP_CONTENT, 
                            MapView.LayoutParams.WRAP_CONTENT, 
                            p, 
                            1));
            CListMapView.getPopupView(listMapView).setVisibility(View.VISIBLE);
            this.titleView = ((TextView) CListMapView.getPopupView(listMapView).findViewById(R.id.title));
            this.titleView.setText(((ItemGroup)this.items.get(((Integer)this.itemIndexes.get(i)).intValue())).content.mapItem.title);
            CListMapView.setSelectedPosition(this.listMapView, i);
        }
        return true;
    }
    
    @Override
    public final boolean onTap(GeoPoint p, MapView mapView) {
        CListMapView.getPopupView(listMapView).setVisibility(View.GONE);
        return super.onTap(p, mapView);
    }
    
    private CListMapView listMapView;
}
