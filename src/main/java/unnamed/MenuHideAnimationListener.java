/*
 * Keeps BaseMenuBar's flags in step with its hide animation. The animating flag is set when the
 * animation starts. At the end the bar is marked hidden and then animating is cleared. Repeats
 * change nothing.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.mivaro.tejia.client2668033.view.BaseMenuBar;

	public final class MenuHideAnimationListener implements AnimationListener{

		private BaseMenuBar bar;
		
		public MenuHideAnimationListener(BaseMenuBar bar) {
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
			BaseMenuBar.setShown(bar, false);
			BaseMenuBar.setAnimating(bar, false);
		}
		
	}
