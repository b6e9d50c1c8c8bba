/*
 * Holds the image, text and divider views found at inflation and is kept in the view's tag by
 * ModuleItemAdapter; divider stays null unless a divider is shown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ModuleItemHolder {

	ImageView image;
	TextView text;
	View divider;
	
	private ModuleItemHolder(ModuleItemAdapter adapter) {
	}

	ModuleItemHolder(ModuleItemAdapter adapter, byte flag) {
		this(adapter);
	}

}
