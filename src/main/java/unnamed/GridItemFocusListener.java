/*
 * Focus listener that paints the focused view in the pressed list colour and repaints it in the
 * first list colour when focus leaves; it works only on the view it is handed.
 */
package unnamed;

import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyGridImageTextItem;

public final class GridItemFocusListener implements OnFocusChangeListener {
	public GridItemFocusListener(MyGridImageTextItem item) {
	}

	public final void onFocusChange(View view, boolean flag) {
		if (flag) {
			view.setBackgroundColor(view.getResources().getColor(
					R.color.listcolor_press));
		} else {
			view.setBackgroundColor(view.getResources().getColor(
					R.color.listcolor1));
		}
	}
}
