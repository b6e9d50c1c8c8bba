/*
 * Switches the "mText"-tagged text child of the view to the pressed button colour on gaining focus
 * and to the normal colour on losing it; the constructor argument is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ImgTxtButton;

public final class ButtonFocusListener2 implements View.OnFocusChangeListener
{
	
	public ButtonFocusListener2(ImgTxtButton activity)
	{
	}

	public final void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus)
		{
			((TextView) v.findViewWithTag("mText")).setTextColor(v
					.getResources().getColor(R.color.btncolor_press));
		}
		else
		{
			((TextView) v.findViewWithTag("mText")).setTextColor(v
					.getResources().getColor(R.color.btncolor));
		}
	}

}
