/*
 * Drives the detail page's picture gallery automatically from a background loop that never exits,
 * stepping once every three seconds.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailAutoSlideRunnable implements Runnable {
	private WeShopDetailPageView detailView;

	public DetailAutoSlideRunnable(WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void run() {
		// slide back and forth through the pictures, turning at either end
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				// An interrupt is only logged; the loop carries on with the next step.
				e.printStackTrace();
			}
			// The position is read before scrolling, so the turn happens one step after reaching
			// an end: with four pictures moving forward, position 3 scrolls next and then flips
			// the direction to backward.
			int position = WeShopDetailPageView.getPicGallery(detailView)
					.getSelectedItemPosition();
			// Clears the touched flag on each step.
			WeShopDetailPageView.setGalleryTouched(detailView, false);
			if (WeShopDetailPageView.isSlidingBackward(detailView)) {
				WeShopDetailPageView.getPicGallery(detailView).scrollToPrevious();
				if (position <= 0) {
					WeShopDetailPageView.setSlidingBackward(detailView, !WeShopDetailPageView
							.isSlidingBackward(detailView));
				}
			} else {
				WeShopDetailPageView.getPicGallery(detailView).scrollToNext();
				if (position >= WeShopDetailPageView.getPageInfo(detailView).itemInfo.pictures
						.size() - 1) {
					WeShopDetailPageView.setSlidingBackward(detailView, !WeShopDetailPageView
							.isSlidingBackward(detailView));
				}
			}
		}
	}
}
