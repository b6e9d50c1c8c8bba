package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

final class GalleryTouchListener implements View.OnTouchListener {
	private GalleryLayout v;
	
	GalleryTouchListener(GalleryLayout alphabetScrollBar, ModulePageLayout owner) {
		v = alphabetScrollBar;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
			if(event.getAction()==MotionEvent.ACTION_DOWN 
					|| event.getAction()==MotionEvent.ACTION_MOVE){
				ModulePageLayout.getSelectedFlags(v.owner).set(v.pageIndex, true); 
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				ModulePageLayout.getSelectedFlags(v.owner).set(v.pageIndex, false); 
			}
		return false;   
	}

}
