/*
 * Handles a tap on the loaded splash image when the task has at least one action item: it starts
 * the first item, cancels the pending delayed hide, hides the splash layout and opens the dismiss
 * latch.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.PhoneGap;

/**
 * 广告图片点击事件监听器
 */
final class AdImageClickListener implements View.OnClickListener {

	private AdImageLoadTask task;
	
	AdImageClickListener(AdImageLoadTask task) {
		this.task = task;
	}
	
	@Override
	public final void onClick(View v) {
		// With an empty item list a tap does nothing, and the splash waits for its timer or a
		// touch.
		if (task.items.size() > 0) {
			Navigator.startAction(task.phoneGap, ((ActionItem) 
				task.items.get(0)), null);
			task.phoneGap.handler.removeCallbacks(PhoneGap.getAdHideRunnable(task.phoneGap));
        	PhoneGap.getContentLayout(task.phoneGap).setVisibility(View.GONE);
        	PhoneGap.getAdDismissLatch().countDown();
		}
	}

}
