package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.mivaro.tejia.client2668033.HtmlModeActivity;

/** 网页模式的启动广告到时间后淡出 */
public final class AdvHideRunnable implements Runnable {
	private HtmlModeActivity activity;

	public AdvHideRunnable(HtmlModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// The fade lasts 1000 ms. GONE also removes the ad from layout and touch handling.
		AlphaAnimation fade = new AlphaAnimation(1.0F, 0.0F);
		fade.setDuration(1000L);
		HtmlModeActivity.getAdvView(activity).startAnimation(fade);
		HtmlModeActivity.getAdvView(activity).setVisibility(View.GONE);
	}
}
