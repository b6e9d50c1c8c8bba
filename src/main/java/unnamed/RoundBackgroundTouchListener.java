/*
 * Swaps a row's background between pressed and released drawables, choosing the shape by the row's
 * place in the list. A single row uses the round shape, the first row uses the top shape, the last
 * row uses the bottom shape, and all others use the center shape. With three items, position 2
 * gets the bottom variant.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class RoundBackgroundTouchListener implements View.OnTouchListener {
	private OptionListAdapter host;
	private int position;

	RoundBackgroundTouchListener(OptionListAdapter paramOptionListAdapter, int paramInt) {
		this.host = paramOptionListAdapter;
		this.position = paramInt;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			if (this.position == 0) {
				if (this.position == -1 + this.host.items.size())
					paramView.setBackgroundResource(R.drawable.roundlistview_item_round_down);
				else
					paramView.setBackgroundResource(R.drawable.roundlistview_item_top_down);
			} else if (this.position == -1 + this.host.items.size())
				paramView.setBackgroundResource(R.drawable.roundlistview_item_bottom_down);
			else
				paramView.setBackgroundResource(R.drawable.roundlistview_item_center_down);
		} else if (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE) {
			// Reached for any action other than down and move, such as up or cancel, to restore
			// the released look.
			if (this.position == 0) {
				if (this.position == -1 + this.host.items.size())
					paramView.setBackgroundResource(R.drawable.roundlistview_item_round_up);
				else
					paramView.setBackgroundResource(R.drawable.roundlistview_item_top_up);
			} else if (this.position == -1 + this.host.items.size())
				paramView.setBackgroundResource(R.drawable.roundlistview_item_bottom_up);
			else
				paramView.setBackgroundResource(R.drawable.roundlistview_item_center_up);
		}
		// Returns false so the touch is not consumed and clicks still reach the row.
		return false;
	}
}
