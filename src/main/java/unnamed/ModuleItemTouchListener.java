/*
 * Touch listener that gives press feedback on an adapter row. On press it paints the pressed
 * colour. On release or cancel it restores the row's normal look using the adapter's grid flag,
 * the module style and the row position it was made with. It returns false, so the click listener
 * still receives the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

final class ModuleItemTouchListener implements OnTouchListener {
	ModuleItemTouchListener(ModuleItemAdapter mi, int po) {
		adapter = mi;
		position = po;
	}

	public final boolean onTouch(View view, MotionEvent moevent) {
		if (moevent.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(
					R.color.navitempressColor));
		} else if (moevent.getAction() != MotionEvent.ACTION_MOVE) {
			if (adapter.gridMode) {
				view.setBackgroundColor(view.getResources().getColor(
						R.color.navitemunpressColor));
			} else {
				// List rows are reset through applyBackground for the style, then styles 8 and 9
				// repaint the stripe for this row's parity. These are the same colours getView
				// uses, so a released row matches its neighbours.
				if (adapter.module.style != 0) {
					view.setBackgroundColor(view.getResources().getColor(
							R.color.navitemunpressColor));
				}
				ModulePageLayout.applyBackground(adapter.pageLayout, view, adapter.module.style);
				if(adapter.module.style>7){
					if(adapter.module.style==8){
						if(position%2==0){
							view.setBackgroundColor(ModulePageLayout.getStyleConfig(adapter.pageLayout).evenColor);
						}else{
							view.setBackgroundColor(ModulePageLayout.getStyleConfig(adapter.pageLayout).oddColor);
						}
					}else if(adapter.module.style==9){
						if(position%2==0){
							view.setBackgroundColor(ModulePageLayout.getStyleConfig(adapter.pageLayout).altEvenColor);
						}else{
							view.setBackgroundColor(ModulePageLayout.getStyleConfig(adapter.pageLayout).altOddColor);
						}
					}
				}
			}
		}
		return false;
	}

	private ModuleItemAdapter adapter;
	private int position;
}
