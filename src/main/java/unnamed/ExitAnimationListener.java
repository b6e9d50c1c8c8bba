/*
 * Tracks the panel's exit animation, flagging the panel as animating while it plays and as hidden
 * and idle once it finishes.
 */
package unnamed;

import android.view.animation.Animation;

final class ExitAnimationListener implements Animation.AnimationListener 
{    
	private ClassifyPanel panel;
	
	ExitAnimationListener(ClassifyPanel panel) 
	{
		this.panel = panel;
	}
	
    @Override
    public final void onAnimationStart(Animation animation) 
    {
    	panel.isAnimating = true;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) 
    {
    	
    }

    @Override
    public final void onAnimationEnd(Animation animation) 
    {
    	panel.isShown = false;
    	panel.isAnimating = false;
    	// adapter is only set by populate, so the panel must be populated before it can be hidden.
    	panel.adapter.notifyDataSetChanged();
    }
}
