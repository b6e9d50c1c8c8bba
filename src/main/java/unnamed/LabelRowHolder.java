/*
 * Holds a label view and an arrow view; the adapter argument is unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelRowHolder {
	TextView label;
	ImageView arrow;

	LabelRowHolder(LabelAdapter2 adapter) {
	}
}
