/*
 * Applies reloaded favourites on the UI thread. It empties both content collections, stores the
 * new gallery data on the list view and refreshes its views, so the list is rebuilt rather than
 * appended to.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListView;

final class ReloadResultUpdater implements Runnable {
    private ResultReloadTask task;
    private GalleryData result;

    ReloadResultUpdater(ResultReloadTask task, GalleryData result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        CListView.getContentItems(this.task.resultListener.listView).clear();
        CListView.getContentGroups(this.task.resultListener.listView).clear();
        CListView.setGalleryData(this.task.resultListener.listView, this.result);
        CListView.refreshViews(this.task.resultListener.listView);
    }
}
