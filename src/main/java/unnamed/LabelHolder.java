/*
 * Caches a label row's title and arrow views for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelHolder {
	TextView titleView;
	ImageView arrowView;

	LabelHolder(LabelAdapter3 adapter) {
	}
}
