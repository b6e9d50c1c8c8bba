/*
 * Holds the title and icon views of one option row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class RowViewHolder {
	TextView title;
	ImageView icon;

	RowViewHolder(OptionListAdapter paramOptionListAdapter) {
	}
}
