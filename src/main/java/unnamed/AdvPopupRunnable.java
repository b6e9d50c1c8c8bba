package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.main;

/** 显示启动广告，hideDelay 毫秒后淡出 */
public final class AdvPopupRunnable implements Runnable {
	private main activity;

	public AdvPopupRunnable(main activity) {
		this.activity = activity;
	}

	/**
	 * Needs advPopup to be set. The fade-out is posted hideDelay ms later (3000 by default) on the
	 * shared handler.
	 */
	@Override
	public final void run() {
		AdvInfo adv = main.getContentData(activity).advPopup;
		main.getAdvLayout(activity).setBackgroundColor(adv.backgroundColor);
		main.getAdvLayout(activity).setVisibility(View.VISIBLE);
		main.getHandler().postDelayed(main.getAdvFadeOutRunnable(activity), adv.hideDelay);
	}
}
