/*
 * Tap handler for a gallery label. It first marks the label as selected in the gallery view and
 * then reloads the gallery.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

final class LabelClickListener3 implements View.OnClickListener {
	private LabelAdapter3 adapter;
	private ActionItem item;

	LabelClickListener3(LabelAdapter3 adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		CListGalleryView.selectLabel(this.adapter.galleryView, this.item);
		CListGalleryView.reload(this.adapter.galleryView);
	}
}
