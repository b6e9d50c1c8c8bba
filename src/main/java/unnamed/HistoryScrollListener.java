/*
 * Scroll listener that loads older history when the top row becomes visible.
 */
package unnamed;

import android.widget.AbsListView;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

public final class HistoryScrollListener implements AbsListView.OnScrollListener
{
    private WeShopMessageHistroyListView view;

    public HistoryScrollListener(WeShopMessageHistroyListView listView)
    {
        this.view = listView;
    }

    public final void onScrollStateChanged(AbsListView listView, int scrollState){
    }

    public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // 滚动到顶部时加载更早的消息
        if((WeShopMessageHistroyListView.getPageIndex(this.view) < WeShopMessageHistroyListView.getPageCount(this.view) && !WeShopMessageHistroyListView.isLoading(this.view)) && firstVisibleItem == 0)
        {
            // Runs only while pages remain and no load is in progress. nextPage advances the index
            // first; LoadHistoryTask then sets the loading flag on its own thread, fetches that
            // page and merges it at the top.
            WeShopMessageHistroyListView.nextPage(this.view);
            new Thread(WeShopMessageHistroyListView.getLoadTask(this.view)).start();
        }
    }
}
