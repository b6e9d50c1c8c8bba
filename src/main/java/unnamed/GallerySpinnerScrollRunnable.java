/*
 * Every three seconds, this endless loop clears the holder's entry in the page layout's
 * selected-flags list and moves the gallery one step, reversing at either end. holder.enabled
 * holds the direction, with true meaning backward.
 */
package unnamed;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class GallerySpinnerScrollRunnable implements Runnable {
	public GallerySpinnerScrollRunnable(ModulePageLayout pageLayout,GalleryLayout holder,
			ArrayList items) {
		this.pageLayout = pageLayout;
		this.holder = holder;
		this.items = items;
	}

	public final void run() {
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException interruptedexception) {
				interruptedexception.printStackTrace();
			}
			ModulePageLayout.getSelectedFlags(pageLayout).set(holder.pageIndex, false);
			// The position is read before scrolling, so the flip happens on the tick that starts
			// at an end. With 5 items going forward, the tick that starts at 4 calls scrollToNext
			// once more and only then reverses.
			int position = holder.gallery.getSelectedItemPosition();
			if (holder.enabled) {
				holder.gallery.scrollToPrevious();
				if (position <= 0) {
					holder.enabled = !holder.enabled;
				}

			} else {
				holder.gallery.scrollToNext();
				if (position >= items.size() - 1) {
					holder.enabled = !holder.enabled;
				}
			}
		}
	}
	private GalleryLayout holder;
	private ArrayList items;
	private ModulePageLayout pageLayout;
}
