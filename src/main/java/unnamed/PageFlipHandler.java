/*
 * Handler that advances a rolling banner when it receives message 1, which PageFlipTask posts.
 * Each flip clears both roller slots, puts the page at the layout's shared page index in the
 * current slot and the following page in the next slot, then advances the index and wraps to 0
 * after the last page. With a count of 1 or less, it only adds the current page to the current
 * slot.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class PageFlipHandler extends Handler {
	public PageFlipHandler(ModulePageLayout pageLayout,int count, RollerModuleView viewflipper, ModuleConfig config,
			RollerAdapter rollerAdapter, View view) {
		super();
		this.pageLayout = pageLayout;
		this.count = count;
		flipper = viewflipper;
		module = config;
		adapter = rollerAdapter;
		// Every getView call receives this null container as its recycled view.
		container = null;
	}

	public final void handleMessage(Message message) {
		super.handleMessage(message);
		if (message.what == 1) {
			if (count > 1) {
				flipper.roller.setAnimation(module.flipAnimation);
				flipper.roller.current.removeAllViews();
				flipper.roller.next.removeAllViews();
				// With count 3 and index 2, current shows page 2, next shows page 0 and the index
				// resets to 0. With index 1 it shows pages 1 and 2 and the index moves to 2.
				if (ModulePageLayout.getPageIndex(pageLayout) + 1 >= count) {
					flipper.roller.current
							.addView(adapter.getView(ModulePageLayout.getPageIndex(pageLayout),
									container, null));
					flipper.roller.next.addView(adapter.getView(0,
							container, null));
					ModulePageLayout.resetPageIndex(pageLayout, 0);
				} else {
					flipper.roller.current
							.addView(adapter.getView(ModulePageLayout.getPageIndex(pageLayout),
									container, null));
					flipper.roller.next
							.addView(adapter.getView(ModulePageLayout.getPageIndex(pageLayout) + 1,
									container, null));
					ModulePageLayout.nextPageIndex(pageLayout);
				}
			} else {
				flipper.roller.current.addView(adapter.getView(ModulePageLayout.getPageIndex(pageLayout),
						container, null));
			}
		}
	}

	private int count;
	private RollerModuleView flipper;
	private ModuleConfig module;
	private RollerAdapter adapter;
	private View container;
	private ModulePageLayout pageLayout;

}
