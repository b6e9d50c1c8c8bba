/*
 * Handler that animates a MyScrollViewTo through a chain of messages. Each message applies one
 * step to the stored distance, sets it to 0 when its sign has become opposite to the step's,
 * scrolls the content view to that y and schedules the next message 5 ms later. The chain ends
 * once the distance is 0 or auto-scrolling is off, because no further message is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mivaro.tejia.client2668033.component.MyScrollViewTo;

public final class ScrollHandler extends Handler {
	private MyScrollViewTo scrollView;
	
	public ScrollHandler(MyScrollViewTo scrollView){
		this.scrollView = scrollView;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// A distance of 0 means there is nothing left to move.
		if (MyScrollViewTo.getDistance(scrollView) != 0) {
			if (MyScrollViewTo.isAutoScrolling(scrollView)) {
				MyScrollViewTo.applyStep(
						scrollView,
						MyScrollViewTo.getStep(scrollView));
				// 越过目标位置时停在目标位置
				if ((MyScrollViewTo.getStep(scrollView) < 0 && MyScrollViewTo.getDistance(scrollView) > 0)
						|| (MyScrollViewTo
								.getStep(scrollView) > 0 && MyScrollViewTo
								.getDistance(scrollView) < 0)) {
					// For example, a step of -10 that leaves a distance of 5 is set to 0.
					MyScrollViewTo.setDistance(
							scrollView, 0);
				}
				MyScrollViewTo.getContentView(scrollView).scrollTo(0, MyScrollViewTo.getDistance(scrollView));
				// The message's what value 0 is never inspected; only the timing matters.
				this.sendEmptyMessageDelayed(0, 5);
			}
		}
	}

}
