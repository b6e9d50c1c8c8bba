/*
 * Inflates the map info layout into this LinearLayout and passes each child view (picture, title,
 * vehicle, address, phone text and phone row) to the activity through its static setters.
 * initViews runs only after all six views have been stored on the activity.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.MapCardActivity;
import com.mivaro.tejia.client2668033.R;

public final class MapCardView extends LinearLayout
{
  public MapCardView(MapCardActivity activity, Context context)
  {
    super(context);
    inflate(context, R.layout.map_info, this);
    MapCardActivity.setPictureView(activity, (ImageView)findViewById(R.id.picture));
    MapCardActivity.setTitleView(activity, (TextView)findViewById(R.id.title));
    MapCardActivity.setVehicleView(activity, (TextView)findViewById(R.id.vehicleText));
    MapCardActivity.setAddressView(activity, (TextView)findViewById(R.id.addressText));
    MapCardActivity.setPhoneTextView(activity, (TextView)findViewById(R.id.phonetemptext));
    MapCardActivity.setPhoneLayout(activity, (RelativeLayout)findViewById(R.id.layout_phone));
    MapCardActivity.initViews(activity);
  }
}
