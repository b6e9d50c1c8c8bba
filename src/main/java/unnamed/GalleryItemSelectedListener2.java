/*
 * Selection listener for the gallery: the main view accepts touches only while the first item is
 * selected, and reaching the last item of the pages loaded so far starts fetching the next page.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

public final class GalleryItemSelectedListener2 implements
		AdapterView.OnItemSelectedListener {
	private CListGalleryView gallery;
	private GalleryData data;

	public GalleryItemSelectedListener2(CListGalleryView gallery, GalleryData data) {
		this.gallery = gallery;
		this.data = data;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
        if (position == 0) {
            CListGalleryView.getActivity(gallery).mainView.setTouchable(true);
        } else {
            CListGalleryView.getActivity(gallery).mainView.setTouchable(false);
        }
        
		// The last loaded position assumes each page holds data.groups.size() items: 10 per page
		// on page 2 gives 10 * 2 - 1 = 19.
		if ((data.groups.size() * CListGalleryView.getCurrentPage(gallery) - 1) == position) {
			// No fetch starts past the last page or while isLoading reports true.
			if (CListGalleryView.getCurrentPage(gallery) < CListGalleryView.getTotalPages(gallery)) {
				if (!CListGalleryView.isLoading(gallery)) {
					CListGalleryView.setBusy(gallery, false);
					CListGalleryView.prepareLoad(gallery);
					(new Thread(CListGalleryView.getFetchTask(gallery))).start();
				}
			}
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
