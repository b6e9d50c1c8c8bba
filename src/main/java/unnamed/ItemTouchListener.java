/*
 * Gives a list row pressed feedback: DOWN paints the pressed colour, MOVE does nothing, and any
 * other action, such as UP or CANCEL, restores the row's style background using the same rules
 * ItemListAdapter applies when inflating rows. It returns false so the row's click listener still
 * fires.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

final class ItemTouchListener implements View.OnTouchListener {
	private ItemListAdapter adapter;
	private int position;
	
	ItemTouchListener(ItemListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN ){
			view.setBackgroundColor(view.getResources().getColor(R.color.navitempressColor));
		}else if(event.getAction() == MotionEvent.ACTION_MOVE){

		}else{
			if(adapter.config.style!=0)
				view.setBackgroundColor(view.getResources().getColor(R.color.navitemunpressColor));

			//注，id > 7为自定义color,0为不设置。
			ModulePageLayout.applyBackground(adapter.layout, view, adapter.config.style);

			// position is fixed when the listener is built in getView, so the even or odd colour
			// matches the row's slot at that time.
			if(adapter.config.style > 7){
				if(adapter.config.style == 8){
					if(position % 2 == 0)
						view.setBackgroundColor(ModulePageLayout.getStyleConfig(adapter.layout).evenColor);
					else
						view.setBackgroundColor(ModulePageLayout.getStyleConfig(adapter.layout).oddColor);
				} else if(adapter.config.style == 9){
					if(position % 2 == 0)
						view.setBackgroundColor(ModulePageLayout.getStyleConfig(adapter.layout).altEvenColor);
					else
						view.setBackgroundColor(ModulePageLayout.getStyleConfig(adapter.layout).altOddColor);
				}
			}
		}

		return false;
	}
}
