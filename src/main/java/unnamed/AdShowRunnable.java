/*
 * Builds the splash screen on the UI thread. It sets the root view as content and creates a
 * full-screen, centered, vertical content layout with the configured background color; it can
 * optionally close on touch. For display modes 0 and 1 it adds an ImageView and starts an
 * AdImageLoadTask, which counts down the ready latch when done. Any other mode counts the latch
 * down at once, so the waiting startup thread is not left blocked.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.PhoneGap;

/**
 * 闪屏视图初始化
 */
final class AdShowRunnable implements Runnable {

	final PhoneGapStartup startup;
	
	AdShowRunnable(PhoneGapStartup startup) {
		this.startup = startup;
	}
	
	@Override
	public final void run() {
		
		startup.phoneGap.setContentView(PhoneGap.getRootView(startup.phoneGap));
		
		PhoneGap.setContentLayout(startup.phoneGap, new LinearLayout(startup.phoneGap));
		PhoneGap.getContentLayout(startup.phoneGap).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		
		PhoneGap.getContentLayout(startup.phoneGap).setGravity(Gravity.CENTER);
		PhoneGap.getContentLayout(startup.phoneGap).setOrientation(LinearLayout.VERTICAL);
		PhoneGap.getContentLayout(startup.phoneGap).setBackgroundColor(startup.phoneGap.adConfig.backgroundColor);
		
		// With touchToClose set, any touch on the layout dismisses the splash through
		// AdTouchListener.
		if (startup.phoneGap.adConfig.touchToClose) {
			PhoneGap.getContentLayout(startup.phoneGap).setOnTouchListener(new AdTouchListener(this));
		}
		
		switch (startup.phoneGap.adConfig.displayMode) {
			case 0:
			case 1: {
				
				PhoneGap.setAdImageView(startup.phoneGap, new ImageView(startup.phoneGap));
				PhoneGap.getAdImageView(startup.phoneGap).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				
				PhoneGap.getContentLayout(startup.phoneGap).addView(PhoneGap.getAdImageView(startup.phoneGap));
				// The content layout is attached to the root only in the image modes.
				PhoneGap.getRootView(startup.phoneGap).addView(PhoneGap.getContentLayout(startup.phoneGap));
				
				// 异步下载图片资源
				new AdImageLoadTask(startup.phoneGap, startup.phoneGap, PhoneGap.getAdImageView(startup.phoneGap),
						startup.phoneGap.adConfig.actionItems).execute(startup.phoneGap.adConfig.imageUrl);
				
			}
			break;
		
			default:
				PhoneGap.getAdReadyLatch().countDown();
			break;
		}
	
	}
	
}
