/*
 * Holds a label row's text and arrow views so that reused rows skip their lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelViewHolder {
   TextView text;
   ImageView arrow;

   LabelViewHolder(LabelAdapter adapter) {
   }
}
