/*
 * Touch listener that gives a view the pressed list colour while a finger is down and restores the
 * normal list colour when the gesture ends, moves outside or is cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyGridImageTextItem;

public final class HighlightTouchListener implements View.OnTouchListener {
	
	public HighlightTouchListener(MyGridImageTextItem item){}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			// Other actions such as MOVE leave the colour as it is.
			v.setBackgroundColor(v.getResources().
								getColor(R.color.listcolor_press));
		} else if ((event.getAction() == MotionEvent.ACTION_UP)||
					(event.getAction() == MotionEvent.ACTION_OUTSIDE)||
					(event.getAction() == MotionEvent.ACTION_CANCEL)){
			v.setBackgroundColor(v.getResources().
								getColor(R.color.listcolor1));
		}

		// Returning false leaves the event unconsumed, so the view's own click and long-click
		// handling still runs.
		return false;
	}
}
