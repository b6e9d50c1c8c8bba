/*
 * View holder with title, summary and image slots for GridAdapter2 rows; its constructors store
 * nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemHolder {
   TextView title;
   TextView summary;
   ImageView image;

   private ItemHolder(GridAdapter2 adapter) {
   }

   ItemHolder(GridAdapter2 adapter, byte unused) {
      this(adapter);
   }
}
