/*
 * Tracks the panel's enter animation. It marks the panel busy when the animation starts and marks
 * it shown and idle when it ends. At the start it also posts, through the home view's handler, a
 * task that makes the dismiss area visible 400 ms later.
 */
package unnamed;

import android.view.animation.Animation;

import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

final class EnterAnimationListener implements Animation.AnimationListener 
{
    final ClassifyPanel panel;
    
    EnterAnimationListener(ClassifyPanel panel) 
    {
	this.panel = panel;
    }
	
    @Override
    public final void onAnimationStart(Animation animation) 
    {
        panel.isAnimating = true;
        WeShopShopHomeView.getHandler(panel.homeView).postDelayed(new ShowDismissViewRunnable(this), 400L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) 
    {    	
    }

    @Override
    public final void onAnimationEnd(Animation animation) 
    {
    	panel.isShown = true;
    	panel.isAnimating = false;
    }
	
}
