/*
 * UI-thread step that merges a fetched page into the gallery. It empties both item lists when
 * resetting, sends the result's labels to the gallery, then appends the result's groups to the
 * gallery items or, only if there are none, its feed items to the feed list. Page 1 installs a new
 * GalleryAdapter2 or GalleryImageAdapter; later pages point the current adapter at the grown list
 * and notify. It ends by passing the result to the activity's setListPage and clearing busy.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryUpdateTask implements Runnable {
	private CListGalleryView gallery;

	public GalleryUpdateTask(CListGalleryView gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void run() {
		// Resetting empties both lists first, so the incoming page replaces the shown content
		// instead of extending it.
		if (CListGalleryView.isResetting(gallery)) {
			CListGalleryView.getGalleryItems(gallery).clear();
			CListGalleryView.getFeedItems(gallery).clear();
		} else {
			// When not resetting, a trailing ShopItemGroup is removed before new items are added;
			// with a single page the adapter takes the shortened list and is notified at once.
			if (CListGalleryView.getGalleryItems(gallery).size() > 0) {
				Object data = CListGalleryView.getGalleryItems(gallery).get(
						CListGalleryView.getGalleryItems(gallery).size() - 1);
				if ((data instanceof ShopItemGroup)) {
					CListGalleryView.getGalleryItems(gallery).remove(
							CListGalleryView.getGalleryItems(gallery).size() - 1);
					if (CListGalleryView.getTotalPages(gallery) == 1) {
						GalleryAdapter2 adapter = (GalleryAdapter2) CListGalleryView
								.getGallery(gallery).getAdapter();
						adapter.items = CListGalleryView.getGalleryItems(gallery);
						adapter.notifyDataSetChanged();
					}
				}
			}
			// Same rule for the feed list: a trailing ShopItemCategory is removed, and a
			// single-page gallery's image adapter is updated right away.
			if (CListGalleryView.getFeedItems(gallery).size() > 0) {
				Object item = CListGalleryView.getFeedItems(gallery).get(
						CListGalleryView.getFeedItems(gallery).size() - 1);
				if ((item instanceof ShopItemCategory)) {
					CListGalleryView.getFeedItems(gallery).remove(
							CListGalleryView.getFeedItems(gallery).size() - 1);
					if (CListGalleryView.getTotalPages(gallery) == 1) {
						GalleryImageAdapter galleryImageAdapter = (GalleryImageAdapter) CListGalleryView
								.getGallery(gallery).getAdapter();
						galleryImageAdapter.items = CListGalleryView
								.getFeedItems(gallery);
						galleryImageAdapter.notifyDataSetChanged();
					}
				}
			}
		}

		// Labels go to setActionItems when items are already shown and to showActions otherwise;
		// right after a reset both lists are empty, so showActions is used.
		if ((CListGalleryView.getGalleryItems(gallery).size() > 0)
				|| (CListGalleryView.getFeedItems(gallery).size() > 0)) {
			CListGalleryView.setActionItems(gallery, CListGalleryView.getResult(gallery).labels);
		} else {
			gallery.showActions(CListGalleryView.getResult(gallery).labels);
		}

		// Groups take precedence; feed items are read only when the result carries no groups.
		if (CListGalleryView.getResult(gallery).groups.size() > 0) {
			for (ItemGroup model : CListGalleryView.getResult(gallery).groups) {
				CListGalleryView.getGalleryItems(gallery).add(model);
			}
			int extraPages = CListGalleryView.getResult(gallery).pageInfo.pageCount;
			CListGalleryView.getCurrentPage(gallery);

			// Later pages reuse the adapter installed for page 1 and only hand it the grown list.
			if (CListGalleryView.getCurrentPage(gallery) > 1) {
				try {
					GalleryAdapter2 adapter = (GalleryAdapter2) CListGalleryView
							.getGallery(gallery).getAdapter();
					adapter.items = CListGalleryView.getGalleryItems(gallery);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListGalleryView.getGallery(gallery).setAdapter(
						new GalleryAdapter2(gallery, CListGalleryView
								.getActivity(gallery)));
			}
		} else if (CListGalleryView.getResult(gallery).feedItems.size() > 0) {
			for (FeedItem item : CListGalleryView.getResult(gallery).feedItems) {
				CListGalleryView.getFeedItems(gallery).add(item);
			}

			int extraPages = CListGalleryView.getResult(gallery).pageInfo.pageCount;
			CListGalleryView.getCurrentPage(gallery);
			if (CListGalleryView.getCurrentPage(gallery) > 1) {
				try {
					GalleryImageAdapter adapter = (GalleryImageAdapter) CListGalleryView
							.getGallery(gallery).getAdapter();
					adapter.items = CListGalleryView.getFeedItems(gallery);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListGalleryView.getGallery(gallery).setAdapter(
						new GalleryImageAdapter(gallery, CListGalleryView
								.getActivity(gallery)));
			}
		}

		// setListPage receives the whole result after the adapters are updated, and busy is
		// cleared last.
		CListGalleryView.getActivity(gallery).setListPage(CListGalleryView.getResult(gallery));
		CListGalleryView.setBusy(gallery, false);
	}
}
