package unnamed;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class GallerySpinnerScrollRunnable implements Runnable {
	public GallerySpinnerScrollRunnable(ModulePageLayout pageLayout,GalleryLayout b1,
			ArrayList aj) {
		this.pageLayout = pageLayout;
		holder = b1;
		items = aj;
	}

	public final void run() {
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException interruptedexception) {
				interruptedexception.printStackTrace();
			}
			ModulePageLayout.getSelectedFlags(pageLayout).set(holder.pageIndex, false);
			int rr = holder.gallery.getSelectedItemPosition();
			if (holder.enabled) {
				holder.gallery.scrollToPrevious();
				if (rr <= 0) {
					holder.enabled = !holder.enabled;
				}

			} else {
				holder.gallery.scrollToNext();
				if (rr >= items.size() - 1) {
					holder.enabled = !holder.enabled;
				}
			}
		}
	}
	private GalleryLayout holder;
	private ArrayList items;
	private ModulePageLayout pageLayout;
}
