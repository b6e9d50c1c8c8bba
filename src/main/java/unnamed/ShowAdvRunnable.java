/*
 * Shows the ad popup on the handler's thread. It applies the configured background color, makes
 * the ad view visible and schedules the activity's hide runnable after advConfig.hideDelay
 * milliseconds.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.HtmlModeActivity;

final class ShowAdvRunnable implements Runnable {
	private AdvPopupTask task;

	ShowAdvRunnable(AdvPopupTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		HtmlModeActivity.getAdvView(task.activity).setBackgroundColor(
				task.activity.advConfig.backgroundColor);
		HtmlModeActivity.getAdvView(task.activity).setVisibility(View.VISIBLE);
		task.activity.handler.postDelayed(HtmlModeActivity.hideAdvRunnable(task.activity),
				task.activity.advConfig.hideDelay);
	}
}
