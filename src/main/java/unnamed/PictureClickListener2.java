/*
 * Click handler for a picture cell. It resets to page 1, sets the request's sourceId to the
 * picture's id, marks the next load to clear existing lists, shows the loading dialog and starts
 * the load task on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGridView;

final class PictureClickListener2 implements View.OnClickListener {
    private GridPictureAdapter adapter;
    private FeedItem picture;

    PictureClickListener2(GridPictureAdapter adapter, FeedItem feedItem) {
        this.adapter = adapter;
        this.picture = feedItem;
    }

    @Override
    public final void onClick(View v) {
        CListGridView.setPage(this.adapter.gridView, 1);
        CListGridView.getRequestParams(this.adapter.gridView).sourceId = this.picture.id;
        // With clearOnLoad set, GridDataLoader empties both lists, so the new source's first page
        // replaces the old cells instead of being appended.
        CListGridView.setClearOnLoad(this.adapter.gridView, true);
        CListGridView.getLoadingDialog(this.adapter.gridView).show();
        new Thread(CListGridView.getLoadTask(this.adapter.gridView)).start();
    }
}
