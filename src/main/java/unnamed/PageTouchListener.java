/*
 * Handles forwarded touch events by refreshing the activity's menu bar, then locking or unlocking
 * touch on its main view.
 */
package unnamed;

import android.view.MotionEvent;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class PageTouchListener implements TouchEventListener {

		private ModulePageLayout layout;
		private BaseActivity activity;

		public PageTouchListener(ModulePageLayout layout, BaseActivity activity){
			this.layout = layout;
			this.activity = activity;
		}

		@Override
		public final void handleTouch(MotionEvent ev) {
			this.activity.refreshMenuBar();
			// Each touch checks the layout again: the main view is not touchable while a selected
			// unviewed entry exists, and touchable otherwise.
			if(ModulePageLayout.hasSelectedUnviewed(this.layout)){
				this.activity.mainView.setTouchable(false);
			}else{
				this.activity.mainView.setTouchable(true);
			}
		}
	}
