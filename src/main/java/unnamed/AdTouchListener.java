/*
 * Dismisses the splash on a touch of its layout: it cancels the pending delayed hide, hides the
 * layout and opens the dismiss latch so startup can load the page.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.PhoneGap;

/**
 * 隐藏闪屏视图监听器
 */
final class AdTouchListener implements View.OnTouchListener {

	private AdShowRunnable showAd;
	
	AdTouchListener(AdShowRunnable showAd) {
		this.showAd = showAd;
	}
	
	@Override
	public final boolean onTouch(View arg0, MotionEvent arg1) {
		
		showAd.startup.phoneGap.handler.removeCallbacks(PhoneGap.getAdHideRunnable(showAd.startup.phoneGap));
		PhoneGap.getContentLayout(showAd.startup.phoneGap).setVisibility(View.GONE);
		PhoneGap.getAdDismissLatch().countDown();
		// Returning true consumes the touch event.
		return true;
		
	}
	
}
