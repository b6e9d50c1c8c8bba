package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemHolder {
   TextView titleView;
   TextView subtitleView;
   ImageView imageView;

   private ItemHolder(GridTextAdapter adapter) {
   }

   ItemHolder(GridTextAdapter adapter, byte unused) {
      this(adapter);
   }
}
