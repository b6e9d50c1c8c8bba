/*
 * Fades the splash content layout from opaque to transparent over one second and hides it. It then
 * counts down the dismiss latch, so the startup thread waiting on that latch can go on to load the
 * page.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.mivaro.tejia.client2668033.PhoneGap;

/**
 * SplashImageAd FadeOutAnimation
 */
public final class AdFadeOutRunnable implements Runnable {

	private PhoneGap phoneGap;
	
	public AdFadeOutRunnable(PhoneGap phoneGap) {
		this.phoneGap = phoneGap;
	}
	
	@Override
	public final void run() {
		// AlphaAnimation的参数说明(fromalpha,toalpha)
		// fromalpha - 动画开始的透明度(0.0-1.0,0.0是透明，1.0是不透明)/toalpha - 动画结束时的透明度
        AlphaAnimation alphaAnimation  = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(1000);
        PhoneGap.getContentLayout(phoneGap).startAnimation(alphaAnimation);
        PhoneGap.getContentLayout(phoneGap).setVisibility(View.GONE);
        PhoneGap.getAdDismissLatch().countDown();
        return;
	}
	
}
