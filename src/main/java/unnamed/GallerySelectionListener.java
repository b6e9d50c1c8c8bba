/*
 * Gallery selection callback that reports the selected position to the gallery holder as its
 * current page. It also records, in the page layout's viewed-flags list at the holder's pageIndex,
 * whether the first item is the one selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class GallerySelectionListener implements OnItemSelectedListener {
	public GallerySelectionListener(ModulePageLayout pageLayout,GalleryLayout bk) {
		this.pageLayout = pageLayout;
		galleryHolder = bk;
	}

	public final void onItemSelected(AdapterView adapterView, View view,
			int position, long l) {
		galleryHolder.setCurrentPage(position);
		// Only position 0 sets the flag and any other selection clears it, so the flag follows the
		// current selection instead of accumulating.
		if (position == 0) {
			ModulePageLayout.getViewedFlags(pageLayout).set(galleryHolder.pageIndex, true);
		} else {
			ModulePageLayout.getViewedFlags(pageLayout).set(galleryHolder.pageIndex, false);
		}
	}

	public final void onNothingSelected(AdapterView adapterview) {
	}

	private GalleryLayout galleryHolder;
	private ModulePageLayout pageLayout;
}
