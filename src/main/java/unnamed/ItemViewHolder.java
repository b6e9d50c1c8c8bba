/*
 * Caches one list row's child views; ItemListAdapter stores it as the row's tag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder{
	TextView title;
	ImageView icon;
	TextView date;
	TextView summary;
	View divider;
}
