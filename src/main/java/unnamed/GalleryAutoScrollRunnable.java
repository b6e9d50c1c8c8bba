/*
 * Every three seconds, this endless loop clears this gallery's entry in the page layout's
 * selected-flags list and moves the gallery one item, bouncing between the ends. The holder's
 * enabled field is the direction: true steps back toward position 0, false steps forward, and
 * reaching an end flips it.
 */
package unnamed;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class GalleryAutoScrollRunnable implements Runnable {

	private ModuleConfig module;
	private ArrayList items;
	private GalleryModuleView holder;
	private ModulePageLayout pageLayout;

	public GalleryAutoScrollRunnable(ModulePageLayout pageLayout,GalleryModuleView holder, ArrayList items, ModuleConfig module) {
		this.pageLayout = pageLayout;
		this.holder = holder;
		this.items = items;
		this.module = module;
	}

	public final void run() {
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException interruptedexception) {
				interruptedexception.printStackTrace();
			}
			ModulePageLayout.getSelectedFlags(pageLayout).set(holder.selectedIndex, false);
			if (holder.enabled) {
				holder.gallery.scrollToPrevious();
				if (holder.gallery.getSelectedItemPosition() <= 0) {
					holder.enabled = !holder.enabled;
				}

			} else {
				holder.gallery.scrollToNext();
				// The forward end is pulled in by the column count when more than one column
				// shows. With 10 items and 3 columns the direction flips once the position reaches
				// 6 (9 minus 3); with one column it flips at 9.
				if (holder.gallery.getSelectedItemPosition() >= (items.size() - 1)
						- (module.columns > 1 ? module.columns : 0)) {
					holder.enabled = !holder.enabled;
				}
			}
		}
	}
}
