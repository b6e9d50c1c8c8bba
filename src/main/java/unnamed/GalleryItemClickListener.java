/*
 * Opens the default action of a tapped gallery item through Navigator.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	private CListGalleryView gallery;

	public GalleryItemClickListener(CListGalleryView gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps outside the loaded items are ignored, e.g. position 5 when 5 items are loaded.
		if (CListGalleryView.getGalleryItems(gallery).size() <= 0
				|| CListGalleryView.getGalleryItems(gallery).size() <= position) {
			return;
		}

		ItemGroup group = CListGalleryView.getGalleryItems(gallery).get(position);
		// Items with a null or empty action list do nothing.
		if (group.actions == null || group.actions.size() <= 0) {
			return;
		}
		
		// Falls back to the first action when none is marked default; the loop stops at the first
		// isDefault match.
		ActionItem defaultAction = group.actions.get(0);
		for (int i = 0; i < group.actions.size(); i++) {
			if (group.actions.get(i).isDefault) {
				defaultAction = group.actions.get(i);
				break;
			}
		}
		
		if (defaultAction != null) {
			Navigator.startAction(CListGalleryView.getActivity(gallery), defaultAction,
					null);
		}
	}
}
