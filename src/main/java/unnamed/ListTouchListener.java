/*
 * Gives list rows press feedback: ACTION_DOWN paints the listcolor_press color, and any action
 * other than down or move restores listcolor1.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class ListTouchListener implements View.OnTouchListener
{
	ListTouchListener(PersonDetailAdapter adapter)
	{
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		boolean result = false;
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
		}
		else if(event.getAction() != MotionEvent.ACTION_MOVE)
		{
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
		}

		// Returning false leaves the touch unconsumed, so the row's click listener still gets the
		// tap.
		return result;
	}
}
