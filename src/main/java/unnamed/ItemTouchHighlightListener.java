/*
 * Touch feedback for rows: the press color on down, and the normal color on any action other than
 * move, such as up or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class ItemTouchHighlightListener implements View.OnTouchListener {
	ItemTouchHighlightListener(ItemListAdapter2 adapter) {
	}
	public final boolean onTouch(View v, MotionEvent e) {
		if(e.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
		} else if(e.getAction() != MotionEvent.ACTION_MOVE) {
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
		}
		// Returning false lets the row's click and long-click listeners still receive the event.
		return false;
	}
}
