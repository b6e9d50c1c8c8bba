/*
 * Sets the text child tagged "mText" to the pressed colour on touch down and back to the normal
 * colour on touch up; other actions such as move or cancel leave the colour unchanged. The
 * constructor argument is ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ImgTxtButton;

public final class ButtonTouchListener implements View.OnTouchListener
{
	
	public ButtonTouchListener(ImgTxtButton activity)
	{
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			((TextView) v.findViewWithTag("mText")).setTextColor(v
					.getResources().getColor(R.color.btncolor_press));
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			((TextView) v.findViewWithTag("mText")).setTextColor(v
					.getResources().getColor(R.color.btncolor));

		}
		// Returning false leaves the event unconsumed, so the view's own touch and click handling
		// still runs.
		return false;
	}

}
