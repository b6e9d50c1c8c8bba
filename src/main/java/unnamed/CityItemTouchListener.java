/*
 * Gives city rows a pressed colour on touch down and restores a resting colour on release, based
 * on the selection level and the row position. At level 1, row 0 gets listcolor2. At level 2, rows
 * 0 and 1 get listcolor2 shades. Every other row, and any level outside 1 and 2, gets listcolor1.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopSelectCityView;

final class CityItemTouchListener implements View.OnTouchListener {
	
	private CityListAdapter adapter;
	
	private int position;

	CityItemTouchListener(CityListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final boolean onTouch(final View view, final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(
					R.color.listcolor_press));
		} else if (event.getAction() != MotionEvent.ACTION_MOVE) {
			switch (WeShopSelectCityView.getSelectedIndex(adapter.view)) {
			case 0:
			default:
				view.setBackgroundResource(R.color.listcolor1);
				break;
			case 1:
				if (position == 0) {
					view.setBackgroundResource(R.color.listcolor2);
				} else {
					view.setBackgroundResource(R.color.listcolor1);
				}
				break;
			case 2:
				if (position == 0) {
					view.setBackgroundResource(R.color.listcolor2);
				} else if (position == 1) {
					// listcolor2 with its alpha lowered to about half
					view.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(adapter.view).getString(
							R.color.listcolor2).replace("#ff", "#7f")));
				} else {
					view.setBackgroundResource(R.color.listcolor1);
				}
				break;
			}
		}

		// Returning false does not consume the touch, so the row's click listener still receives
		// the tap.
		return false;
	}

}
