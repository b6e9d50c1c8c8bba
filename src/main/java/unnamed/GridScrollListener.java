/*
 * Starts loading the next grid page when scrolling reaches the last item. This happens only when
 * the list is longer than the screen, more pages remain and no load is already running.
 */
package unnamed;

import android.widget.AbsListView;

import com.mivaro.tejia.client2668033.view.CListGridView;

public final class GridScrollListener implements AbsListView.OnScrollListener {
   private CListGridView gridView;

   public GridScrollListener(CListGridView gridView) {
      this.gridView = gridView;
   }

   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // load the next page once the end of the list is reached
      if(visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != CListGridView.getLastScrollIndex(this.gridView)) {
         // Remembering firstVisibleItem stops repeated onScroll calls at the same bottom position
         // from starting extra loads. With 20 items and 8 visible, it fires once when the first
         // visible index is 12.
         CListGridView.setLastScrollIndex(this.gridView, firstVisibleItem);
         if(CListGridView.getPage(this.gridView) < CListGridView.getPageCount(this.gridView) && !CListGridView.isLoading(this.gridView)) {
            // The flag, the page number and the dialog are all set before the thread starts, so
            // the load task sees them.
            CListGridView.setClearOnLoad(this.gridView, false);
            CListGridView.nextPage(this.gridView);
            CListGridView.getLoadingDialog(this.gridView).show();
            new Thread(CListGridView.getLoadTask(this.gridView)).start();
         }
      }
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
   }
}
