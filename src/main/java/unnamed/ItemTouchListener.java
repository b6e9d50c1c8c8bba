package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

final class ItemTouchListener implements View.OnTouchListener {
	private ItemListAdapter v;
	private int position;
	
	ItemTouchListener(ItemListAdapter alphabetAdapter, int position) {
		v = alphabetAdapter;
		this.position = position;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN ){
			arg0.setBackgroundColor(arg0.getResources().getColor(R.color.navitempressColor));
		}else if(event.getAction() == MotionEvent.ACTION_MOVE){

		}else{
			if(v.config.style!=0)
				arg0.setBackgroundColor(arg0.getResources().getColor(R.color.navitemunpressColor));

			//注，id > 7为自定义color,0为不设置。
			ModulePageLayout.applyBackground(v.layout, arg0, v.config.style);

			if(v.config.style > 7){
				if(v.config.style == 8){
					if(position % 2 == 0)
						arg0.setBackgroundColor(ModulePageLayout.getStyleConfig(v.layout).evenColor);
					else
						arg0.setBackgroundColor(ModulePageLayout.getStyleConfig(v.layout).oddColor);
				} else if(v.config.style == 9){
					if(position % 2 == 0)
						arg0.setBackgroundColor(ModulePageLayout.getStyleConfig(v.layout).altEvenColor);
					else
						arg0.setBackgroundColor(ModulePageLayout.getStyleConfig(v.layout).altOddColor);
				}
			}
		}

		return false;
	}
}
