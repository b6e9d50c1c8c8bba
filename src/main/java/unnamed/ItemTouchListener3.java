/*
 * Gives a list row pressed feedback. Touch down paints the pressed colour, movement leaves it in
 * place, and any other action restores the row's stripe colour by the parity of its position,
 * matching FullListAdapter.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class ItemTouchListener3 implements View.OnTouchListener{
	private int position;
	
	ItemTouchListener3(FullListAdapter fullListAdapter,int position) {
		this.position = position;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

		} else {
			if (position % 2 == 1) {
				v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
			} else {
				v.setBackgroundColor(v.getResources().getColor(R.color.listcolor2));
			}
		}
		// Returning false leaves the event unconsumed, so the row's click listener still fires.
		return false;
	}
	
}
