package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.main;

/** 点一下就关掉启动广告 */
public final class HideOnTouchListener implements View.OnTouchListener {
	private main activity;

	public HideOnTouchListener(main activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Cancels the pending fade-out first, since the ad is hidden right here.
		main.getHandler().removeCallbacks(main.getAdvFadeOutRunnable(activity));
		main.getAdvLayout(activity).setVisibility(View.GONE);
		// Returning true consumes the touch so it doesn't reach views under the ad.
		return true;
	}
}
