/*
 * Keeps BaseMenuBar's flags in step with its show animation. The animating flag is set when the
 * animation starts. At the end the bar is marked shown and then animating is cleared. Repeats
 * change nothing.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.mivaro.tejia.client2668033.view.BaseMenuBar;

	public final class MenuShowAnimationListener implements AnimationListener{
		
		private BaseMenuBar bar;
		
		public MenuShowAnimationListener(BaseMenuBar bar) {
			this.bar = bar;
		}

		@Override
		public final void onAnimationStart(Animation animation) {
			BaseMenuBar.setAnimating(bar, true);
		}
		@Override
		public final void onAnimationRepeat(Animation animation) { }
		@Override
		public final void onAnimationEnd(Animation animation) {
			BaseMenuBar.setShown(bar, true);
			BaseMenuBar.setAnimating(bar, false);
		}	
	}
