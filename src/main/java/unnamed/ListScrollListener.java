/*
 * Starts loading the next page once the list is scrolled to its end. The rows must overflow the
 * screen, the last row must be visible, and the first visible index must differ from the one that
 * last triggered a load.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListView;

public final class ListScrollListener implements IndexCallback2 {
    public ListScrollListener(CListView listView) {
        this.listView = listView;
    }
        
    @Override
    public final void onPageChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 40, visible 10, total 50: 40+10 equals 50, so if 40 was not the
        // previous trigger and more pages remain, a load begins.
        if ((visibleItemCount < totalItemCount) && 
                (firstVisibleItem+visibleItemCount==totalItemCount)&&
                (firstVisibleItem!=CListView.getLastScrollIndex(listView))) {
            CListView.setLastScrollIndex(listView, firstVisibleItem);
            if ((CListView.getCurrentPage(listView) < CListView.getPageCount(listView))&&!CListView.isLoading(listView)) {
                /**加载下一页*/
                CListView.setRefreshing(listView, false);
                CListView.prepareNextPage(listView);
                CListView.getLoadingView(listView).setVisibility(View.VISIBLE); // 可见
                new Thread(CListView.getLoadRunnable(listView)).start();
            }
        }
    }
    private CListView listView;
}
