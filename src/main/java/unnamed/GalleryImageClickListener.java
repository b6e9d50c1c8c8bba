/*
 * Click handler for a gallery image. It resets paging to page 1, sets the action item's sourceId
 * to the tapped feed item's id, marks the next load to clear existing data, stores and shows a new
 * loading dialog, and starts the fetch task on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGalleryView;

final class GalleryImageClickListener implements View.OnClickListener {
    private GalleryImageAdapter adapter;
    private FeedItem item;

    GalleryImageClickListener(GalleryImageAdapter adapter, FeedItem feedItem) {
        this.adapter = adapter;
        this.item = feedItem;
    }

    @Override
    public final void onClick(View v) {
        CListGalleryView.setPage(this.adapter.galleryView, 1);
        CListGalleryView.getActionItem(this.adapter.galleryView).sourceId = this.item.id;
        CListGalleryView.setClearOnLoad(this.adapter.galleryView, true);
        CListGalleryView.setProgressDialog(this.adapter.galleryView, LoadingDialog.showLoading(v.getContext()));
        CListGalleryView.getProgressDialog(this.adapter.galleryView).show();
        new Thread(CListGalleryView.getFetchTask(this.adapter.galleryView)).start();
    }
}
