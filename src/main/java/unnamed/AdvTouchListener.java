/*
 * Closes the ad popup on touch: it removes the pending hide callback from activity.handler, hides
 * the ad view and consumes the event by returning true.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.HtmlModeActivity;

final class AdvTouchListener implements android.view.View.OnTouchListener {
	private AdvPopupTask task;

	AdvTouchListener(AdvPopupTask task) {
		this.task = task;
	}

	@Override
	public final boolean onTouch(View arg0, MotionEvent arg1) {
		task.activity.handler.removeCallbacks(HtmlModeActivity.hideAdvRunnable(task.activity));
		HtmlModeActivity.getAdvView(task.activity).setVisibility(View.GONE);
		return true;
	}
}
