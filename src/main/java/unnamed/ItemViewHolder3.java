/*
 * Holds a row's icon and title views; the LabelAdapter4 argument is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder3
{
  ImageView icon;
  TextView title;

  ItemViewHolder3(LabelAdapter4 paramLabelAdapter)
  {
  }
}
