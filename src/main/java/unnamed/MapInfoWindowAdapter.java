/*
 * Custom Google Maps info window that draws each marker's title in white inside a single layout
 * inflated once from R.layout.map_popview. Because getInfoWindow returns a non-null view, the map
 * uses it for the whole window and does not call getInfoContents.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.model.Marker;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListGMapView;

public final class MapInfoWindowAdapter implements InfoWindowAdapter {
    // Popup layout reused for every marker; its "title" TextView shows the marker title.
    private final View popView;

    public MapInfoWindowAdapter(CListGMapView cListGMapView) {
        LayoutInflater layoutInflater = cListGMapView.getLayoutInflater();
        // Inflated with no parent, so the view is attached nowhere; the same instance is returned
        // for every marker.
        popView = layoutInflater.inflate(R.layout.map_popview, null);
    }

    /**
     * 返回 null 表示使用标准的弹出窗口
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = popView;
        String text = marker.getTitle();
        // 设置文本
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        // A null title sets empty text, so the reused view never keeps the previous marker's
        // title.
        if (text != null) {
            // Spannable string allows us to edit the formatting of the text.
            SpannableString titleText = new SpannableString(text);
            // The colour span covers the full title, from index 0 to its length.
            titleText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, titleText.length(), 0);
            titleUi.setText(titleText);
        } else {
            titleUi.setText("");
        }
        return popView;
    }
}
