/*
 * Opens the phone dialer filled in with the map card's phone number, built as a URI of "tel:"
 * followed by the stored number; ACTION_DIAL only fills the dialer and does not place the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivaro.tejia.client2668033.MapCardActivity;

final class MapCardPhoneClickListener
    implements android.view.View.OnClickListener
{

  private MapCardLoader loader;

  MapCardPhoneClickListener(MapCardLoader mapCardLoader)
  {
    super();
    loader = mapCardLoader;
  }

  @Override
  public final void onClick(View view)
  {
    Uri uri = Uri.parse((new StringBuilder("tel:")).append(MapCardActivity.getInfo(loader.activity).phone).toString());
    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
    loader.activity.startActivity(intent);
  }
}
