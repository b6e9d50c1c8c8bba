/*
 * Runnable that fades the activity's advertisement layout from opaque to transparent over one
 * second and hides it.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.mivaro.tejia.client2668033.main;

public final class FadeOutTask implements Runnable
{
    private main activity;

    public FadeOutTask(main activity)
    {
	this.activity = activity;
    }

    public final void run()
    {
	AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
	animation.setDuration(1000L);
	main.getAdvLayout(this.activity).startAnimation(animation);
	// Visibility changes to GONE right after the animation starts, not when it ends; no listener
	// waits for the one-second fade.
	main.getAdvLayout(this.activity).setVisibility(View.GONE);
    }
}
