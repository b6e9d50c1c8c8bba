/*
 * Loads the next page of the last-message list when its final row comes into view.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

public final class LastListScrollListener implements IndexCallback2
{
    private WeShopMessageLastListView view;

    public LastListScrollListener(WeShopMessageLastListView view)
    {
        this.view = view;
    }

    public final void onPageChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Example: first 12, visible 8 and total 20 reach the end and load. visible < total skips
        // a list that fits on one screen. The page and loading checks stop repeat loads.
        if(visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && WeShopMessageLastListView.getPageIndex(this.view) < WeShopMessageLastListView.getPageCount(this.view) && !WeShopMessageLastListView.isLoading(this.view))
        {
            // 加载下一页
            WeShopMessageLastListView.nextPage(this.view);
            WeShopMessageLastListView.getLoadingView(this.view).setVisibility(View.VISIBLE);
            new Thread(WeShopMessageLastListView.getLoadTask(this.view)).start();
        }
    }
}
