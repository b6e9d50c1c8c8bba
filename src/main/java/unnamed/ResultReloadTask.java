/*
 * Fetches the favourites on a background thread and, for a successful status, posts a
 * ReloadResultUpdater to the list view's handler; an unsuccessful status or exception posts
 * nothing.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListView;

final class ResultReloadTask implements Runnable {
    final ItemActivityResultListener resultListener;

    ResultReloadTask(ItemActivityResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public final void run() {
        try {
            GalleryData data = ZhuiApi.getFavList(CListView.getActivity(this.resultListener.listView));
            if (data.status.success) {
                this.resultListener.listView.handler.post(new ReloadResultUpdater(this, data));
            }
        } catch (Exception e) {
            // After an exception the list stays as ItemActivityResultListener left it, with its
            // adapter already emptied.
            e.printStackTrace();
        }
    }
}
